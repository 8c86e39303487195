/*
 * Parses a Retrofit response body with LoganSquare into the declared type held from construction.
 * Try-with-resources closes the body stream whether parsing succeeds or throws.
 */
package unnamed;

import com.bluelinelabs.logansquare.ConverterUtils;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads a response body with LoganSquare into the type that {@link xf1} accepted.
 */
final class LoganSquareResponseConverter implements Converter<ResponseBody, Object> {
    private final Type type;

    LoganSquareResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        try (InputStream is = value.byteStream()) {
            if (type instanceof Class) {
                return LoganSquare.parse(is, (Class<?>) type);
            }
            // Any non-Class type is treated as parameterized here; List<Foo> or Map<String, Foo>
            // with a plain Foo use the dedicated list and map parsers.
            ParameterizedType parameterized = (ParameterizedType) type;
            Type[] arguments = parameterized.getActualTypeArguments();
            if (parameterized.getRawType() == List.class && arguments[0] instanceof Class) {
                return LoganSquare.parseList(is, (Class<?>) arguments[0]);
            }
            if (parameterized.getRawType() == Map.class && arguments[1] instanceof Class) {
                return LoganSquare.parseMap(is, (Class<?>) arguments[1]);
            }
            // Nested generics such as List<List<Foo>> fall through to a LoganSquare parameterized
            // type.
            return LoganSquare.parse(is, ConverterUtils.parameterizedTypeOf(type));
        }
    }
}
