/*
 * Adapts the module's provideInsertMessageApi method into a Factory. get() fetches a Retrofit from
 * the provider, passes it to the module and insists on a non-null InsertMessageApi. This class
 * stores no result, so repeated get() calls each invoke the module again.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesInsertMessageApiInterfaceFactory implements Factory<ApiModule.InsertMessageApi> {
    public final ApiModule module;

    /**
     * Held as a provider rather than a Retrofit, so resolution waits until get() is called.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesInsertMessageApiInterfaceFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.InsertMessageApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.InsertMessageApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // The Retrofit is fetched at request time and handed to the proxy.
        return proxyProvidesInsertMessageApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesInsertMessageApiInterfaceFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesInsertMessageApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.InsertMessageApi proxyProvidesInsertMessageApiInterface(
            ApiModule instance, Retrofit retrofit) {
        // A null result raises a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideInsertMessageApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
