/*
 * Builds the AppGetCarTimesByOrderItemIdApi for the injection graph. It pulls a Retrofit from the
 * stored provider on each get() call and passes it to the module's provide method. A null from the
 * module is turned into an immediate failure instead of being injected.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesAppGetCarTimesByOrderItemIdApiInterfaceFactory implements Factory<ApiModule.AppGetCarTimesByOrderItemIdApi> {
    public final ApiModule module;

    /**
     * Read lazily: get() calls it every time, so Retrofit creation is deferred until this API is
     * first requested.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesAppGetCarTimesByOrderItemIdApiInterfaceFactory(
            ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.AppGetCarTimesByOrderItemIdApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.AppGetCarTimesByOrderItemIdApi provideInstance(
            ApiModule module, Provider<Retrofit> retrofitProvider) {
        // Static so callers holding only a module and a provider can build an instance without
        // constructing this factory.
        return proxyProvidesAppGetCarTimesByOrderItemIdApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesAppGetCarTimesByOrderItemIdApiInterfaceFactory
    create(
            ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesAppGetCarTimesByOrderItemIdApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.AppGetCarTimesByOrderItemIdApi proxyProvidesAppGetCarTimesByOrderItemIdApiInterface(
            ApiModule instance, Retrofit retrofit) {
        // A null return from the module throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideAppGetCarTimesByOrderItemIdApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
