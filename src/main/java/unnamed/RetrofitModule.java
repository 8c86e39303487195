/*
 * Dagger factory: get() pulls an OkHttpClient from the provider, passes it to the module and
 * returns the result. If the module returns null, it throws a NullPointerException with the given
 * message.
 */
package unnamed;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Retrofit through NetModule.provideRetrofit, with the client fetched on each get().
 */
public final class RetrofitModule implements Factory<Retrofit> {
    public final NetModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitModule(NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return Preconditions.checkNotNull(module.provideRetrofit(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor; it stores only the provider, so no client is requested until
     * get() runs.
     */
    public static RetrofitModule provideRetrofit(NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitModule(module, okHttpClientProvider);
    }
}
