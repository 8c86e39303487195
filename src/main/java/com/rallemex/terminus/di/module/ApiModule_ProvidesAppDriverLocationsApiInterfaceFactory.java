/*
 * Supplies the AppDriverLocationsApi to the injection graph. get() takes a Retrofit from the held
 * provider, hands it to the module's provide method and rejects a null result. This class keeps no
 * cached instance, so each get() call repeats both steps.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesAppDriverLocationsApiInterfaceFactory implements Factory<ApiModule.AppDriverLocationsApi> {
    /**
     * The module instance whose provideAppDriverLocationsApi method builds the result.
     */
    public final ApiModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesAppDriverLocationsApiInterfaceFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.AppDriverLocationsApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.AppDriverLocationsApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // The Retrofit is resolved here at request time, not in the constructor, so the provider
        // is only consulted when an instance is actually asked for.
        return proxyProvidesAppDriverLocationsApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesAppDriverLocationsApiInterfaceFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesAppDriverLocationsApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.AppDriverLocationsApi proxyProvidesAppDriverLocationsApiInterface(
            ApiModule instance, Retrofit retrofit) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideAppDriverLocationsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
