/*
 * Yields the CustomerCallApi by feeding a Retrofit from the held provider into the module's
 * provideCustomerCallApi method. A null result throws before it can be injected. The lookup is
 * repeated on every get(), since this class keeps no instance.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesCustomerCallApiFactory implements Factory<ApiModule.CustomerCallApi> {
    public final ApiModule module;

    /**
     * Resolved lazily inside provideInstance, once per get() call.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesCustomerCallApiFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.CustomerCallApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.CustomerCallApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // Retrieves the Retrofit first, then delegates construction to the null-checked proxy
        // below.
        return proxyProvidesCustomerCallApi(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesCustomerCallApiFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesCustomerCallApiFactory(module, retrofitProvider);
    }

    public static ApiModule.CustomerCallApi proxyProvidesCustomerCallApi(ApiModule instance,
            Retrofit retrofit) {
        // Fails with a NullPointerException and this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideCustomerCallApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
