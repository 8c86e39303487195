/*
 * Provides one shared HTTP client and the Retrofit instance built on it, for the backend at the
 * base URL passed to the constructor. The client adds the same headers to every call through a
 * single interceptor. Retrofit takes that client, a converter factory and an Rx call adapter that
 * handles call errors.
 */
package unnamed;

import android.app.Application;

import com.rallemex.codebase.exceptions.RxErrorHandlingCallAdapterFactory;
import com.rallemex.codebase.helper.SpHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

/**
 * The HTTP client and Retrofit for the REST backend at baseUrl.
 */
@Module
public class NetModule {
    public final String baseUrl;

    public NetModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Every request carries the language, the device id and the user agent, and the session token
     * once there is one.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Application application, SpHelper spHelper, UuidHelper uuidHelper, UserAgent userAgent) {
        // The user agent is worked out once, when the client is built, and is reused for every
        // request.
        String agent = userAgent.getUserAgent(application);
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // header() replaces any value of the same name, so these values win over
                    // headers set by an individual call.
                    Request.Builder request = chain.request().newBuilder()
                            .header("Language", spHelper.getLanguageCode3Digit())
                            .header("DeviceId", uuidHelper.getUuid())
                            .header("User-Agent", agent);
                    // The token is read on each request, so a login or logout after the client was
                    // built affects the next call.
                    String token = spHelper.getToken();
                    if (!token.isEmpty()) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(xf1.a())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();
    }
}
