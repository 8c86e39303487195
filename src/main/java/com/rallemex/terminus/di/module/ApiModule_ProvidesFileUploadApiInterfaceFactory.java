/*
 * Exposes the module's provideFileUploadApi method as a Factory for FileUploadApi. Each get()
 * pulls a Retrofit from the provider, hands it to the module and checks that the result is
 * non-null. No instance is kept between calls.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesFileUploadApiInterfaceFactory implements Factory<ApiModule.FileUploadApi> {
    public final ApiModule module;

    /**
     * Not dereferenced until get() runs, so building this factory does not create a Retrofit.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesFileUploadApiInterfaceFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.FileUploadApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.FileUploadApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // The Retrofit is obtained per request and passed straight to the module.
        return proxyProvidesFileUploadApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesFileUploadApiInterfaceFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesFileUploadApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.FileUploadApi proxyProvidesFileUploadApiInterface(ApiModule instance,
            Retrofit retrofit) {
        // Throws a NullPointerException carrying this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideFileUploadApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
