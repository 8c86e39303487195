/*
 * Provides the AppInformationApi by passing a Retrofit from the injected provider into the
 * module's provideAppInformationApi method. The result must be non-null or the lookup fails. Each
 * get() call repeats the lookup, because no instance is stored here.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesAppInformationApiInterfaceFactory implements Factory<ApiModule.AppInformationApi> {
    public final ApiModule module;

    /**
     * Supplies the Retrofit consumed on every get() call. Its name differs from the static
     * methods' parameter, but it is the same provider passed through.
     */
    public final Provider<Retrofit> pRetrofitProvider;

    public ApiModule_ProvidesAppInformationApiInterfaceFactory(ApiModule module,
            Provider<Retrofit> pRetrofitProvider) {
        this.module = module;
        this.pRetrofitProvider = pRetrofitProvider;
    }

    @Override
    public ApiModule.AppInformationApi get() {
        return provideInstance(module, pRetrofitProvider);
    }

    public static ApiModule.AppInformationApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // The provider is dereferenced only at this point, so the Retrofit is created on first
        // use.
        return proxyProvidesAppInformationApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesAppInformationApiInterfaceFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesAppInformationApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.AppInformationApi proxyProvidesAppInformationApiInterface(
            ApiModule instance, Retrofit retrofit) {
        // Throws a NullPointerException with this message when the module's method returns null.
        return Preconditions.checkNotNull(instance.provideAppInformationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
