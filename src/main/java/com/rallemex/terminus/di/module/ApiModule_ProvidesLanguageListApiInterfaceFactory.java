/*
 * Supplies LanguageListApi to the graph. On each get(), a Retrofit is pulled from the held
 * provider and passed to the module's provideLanguageListApi method, and a null result throws.
 * There is no caching at this level, so the module is called on every request.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesLanguageListApiInterfaceFactory implements Factory<ApiModule.LanguageListApi> {
    public final ApiModule module;

    /**
     * Dereferenced on every get(), never during construction.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesLanguageListApiInterfaceFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.LanguageListApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.LanguageListApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // Resolve the Retrofit now, then build through the null-checked path.
        return proxyProvidesLanguageListApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesLanguageListApiInterfaceFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesLanguageListApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.LanguageListApi proxyProvidesLanguageListApiInterface(
            ApiModule instance, Retrofit retrofit) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideLanguageListApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
