/*
 * Builds GetChatByIdApi instances for injection. get() resolves a Retrofit through the held
 * provider and passes it to the module's provideGetChatByIdApi method. A null result is rejected.
 * Every call repeats the whole path, since no result is cached here.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesGetChatByIdApiInterfaceFactory implements Factory<ApiModule.GetChatByIdApi> {
    public final ApiModule module;

    /**
     * The provider is asked for a Retrofit on each request, not once at construction.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesGetChatByIdApiInterfaceFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.GetChatByIdApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.GetChatByIdApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // Resolve the Retrofit, then delegate to the null-checking proxy.
        return proxyProvidesGetChatByIdApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesGetChatByIdApiInterfaceFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesGetChatByIdApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.GetChatByIdApi proxyProvidesGetChatByIdApiInterface(ApiModule instance,
            Retrofit retrofit) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideGetChatByIdApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
