/*
 * Provides UnreadMessageCountApi for injection. Each get() resolves a Retrofit from the held
 * provider and passes it to the module's provideUnreadMessageCountApi method, which must not
 * return null. The factory keeps only its two inputs, so every request goes back through the
 * provider and the module.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesUnreadMessageCountApiInterfaceFactory implements Factory<ApiModule.UnreadMessageCountApi> {
    public final ApiModule module;

    /**
     * Not touched at construction. get() queries it, so the Retrofit is created on demand.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesUnreadMessageCountApiInterfaceFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.UnreadMessageCountApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.UnreadMessageCountApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // The Retrofit is fetched here, once per request, and handed to the proxy.
        return proxyProvidesUnreadMessageCountApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesUnreadMessageCountApiInterfaceFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesUnreadMessageCountApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.UnreadMessageCountApi proxyProvidesUnreadMessageCountApiInterface(
            ApiModule instance, Retrofit retrofit) {
        // Throws a NullPointerException carrying this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideUnreadMessageCountApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
