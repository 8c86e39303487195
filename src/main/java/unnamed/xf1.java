/*
 * Retrofit converter factory that handles a body type only when LoganSquare's
 * `ConverterUtils.isSupported` accepts it. Otherwise it returns null, and Retrofit then tries the
 * next registered factory. Annotations and the Retrofit instance are ignored. `a()` returns a new
 * instance on each call.
 */
package unnamed;

import com.bluelinelabs.logansquare.ConverterUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that uses LoganSquare for the types it supports.
 */
public final class xf1 extends Converter.Factory {
    public static xf1 a() {
        return new xf1();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {

        // The decision rests on the type alone, so one type always gets the same converter choice.
        if (ConverterUtils.isSupported(type)) {
            return new LoganSquareResponseConverter(type);
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {

        // Request bodies follow the same support check as responses.
        if (ConverterUtils.isSupported(type)) {
            return new LoganSquareRequestConverter(type);
        }
        return null;
    }
}
