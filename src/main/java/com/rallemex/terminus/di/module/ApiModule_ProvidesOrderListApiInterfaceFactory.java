/*
 * Builds the OrderListApi by passing a Retrofit from the stored provider into the module's
 * provideOrderListApi method. A null result throws. Nothing is cached here, so each get() invokes
 * the provider and the module again.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesOrderListApiInterfaceFactory implements Factory<ApiModule.OrderListApi> {
    public final ApiModule module;

    /**
     * Asked for a Retrofit on each get(), not once when the factory is made.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesOrderListApiInterfaceFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.OrderListApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.OrderListApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // Resolve the Retrofit at request time, then delegate.
        return proxyProvidesOrderListApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesOrderListApiInterfaceFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesOrderListApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.OrderListApi proxyProvidesOrderListApiInterface(ApiModule instance,
            Retrofit retrofit) {
        // Fails with a NullPointerException and this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideOrderListApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
