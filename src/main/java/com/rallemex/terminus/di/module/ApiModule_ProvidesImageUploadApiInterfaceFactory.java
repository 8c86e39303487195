/*
 * Provides ImageUploadApi by combining the module's provideImageUploadApi method with a Retrofit
 * taken from the stored provider on each get(). Null results are refused. The factory holds only
 * the module and the provider, never a built API.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesImageUploadApiInterfaceFactory implements Factory<ApiModule.ImageUploadApi> {
    public final ApiModule module;

    /**
     * Consulted lazily, so the Retrofit is not needed until an ImageUploadApi is requested.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesImageUploadApiInterfaceFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.ImageUploadApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.ImageUploadApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // provider.get() runs here, once per request.
        return proxyProvidesImageUploadApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesImageUploadApiInterfaceFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesImageUploadApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.ImageUploadApi proxyProvidesImageUploadApiInterface(ApiModule instance,
            Retrofit retrofit) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideImageUploadApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
