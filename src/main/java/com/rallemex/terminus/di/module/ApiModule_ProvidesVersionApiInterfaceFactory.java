/*
 * Exposes the module's provideVersionApi method as a Factory. get() pulls a Retrofit from the
 * provider, builds the VersionApi through the module and throws if the result is null. No instance
 * is stored, so each call repeats the work.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesVersionApiInterfaceFactory implements Factory<ApiModule.VersionApi> {
    public final ApiModule module;

    /**
     * Queried lazily on every get().
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesVersionApiInterfaceFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.VersionApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.VersionApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // Resolve the Retrofit, then build through the null-checked proxy.
        return proxyProvidesVersionApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesVersionApiInterfaceFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesVersionApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.VersionApi proxyProvidesVersionApiInterface(ApiModule instance,
            Retrofit retrofit) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideVersionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
