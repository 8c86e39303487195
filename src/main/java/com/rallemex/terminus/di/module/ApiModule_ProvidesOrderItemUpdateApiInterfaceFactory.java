/*
 * Turns the module's provideOrderItemUpdateApi method into a Factory for OrderItemUpdateApi. get()
 * resolves a Retrofit from the provider, hands it to the module and rejects null. Each call
 * repeats this, because the built API is not stored.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesOrderItemUpdateApiInterfaceFactory implements Factory<ApiModule.OrderItemUpdateApi> {
    public final ApiModule module;

    /**
     * Used lazily: the Retrofit is requested only when an OrderItemUpdateApi is.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesOrderItemUpdateApiInterfaceFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.OrderItemUpdateApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.OrderItemUpdateApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // The Retrofit is fetched per call and passed straight to the module through the proxy.
        return proxyProvidesOrderItemUpdateApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesOrderItemUpdateApiInterfaceFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesOrderItemUpdateApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.OrderItemUpdateApi proxyProvidesOrderItemUpdateApiInterface(
            ApiModule instance, Retrofit retrofit) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideOrderItemUpdateApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
