/*
 * Serializes a Retrofit request body to a JSON RequestBody with LoganSquare, choosing the
 * serializer from the declared type captured at construction. Lists and maps are written with
 * their element or value class, other generic types go through a LoganSquare parameterized type,
 * and plain types are serialized directly.
 */
package unnamed;

import com.bluelinelabs.logansquare.ConverterUtils;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Writes a request body as JSON with LoganSquare, for the types that {@link xf1} accepted.
 */
final class LoganSquareRequestConverter implements Converter<Object, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Type type;

    LoganSquareRequestConverter(Type type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RequestBody convert(Object value) throws IOException {
        String json;
        // For List<E>, type argument 0 is the element class E that LoganSquare needs to write each
        // item.
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == List.class) {
            json = LoganSquare.serialize((List<Object>) value, (Class<Object>) ((ParameterizedType) type).getActualTypeArguments()[0]);
        } else if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Map.class) {
            // For Map<K, V>, type argument 1 is the value class; the keys become JSON object
            // names.
            json = LoganSquare.serialize((Map<String, Object>) value, (Class<Object>) ((ParameterizedType) type).getActualTypeArguments()[1]);
        } else if (type instanceof ParameterizedType) {
            json = LoganSquare.serialize(value, ConverterUtils.parameterizedTypeOf(type));
        } else {
            json = LoganSquare.serialize(value);
        }
        return RequestBody.create(MEDIA_TYPE, json);
    }
}
