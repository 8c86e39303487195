/*
 * Turns the module's provideChatListApi method into a Factory. get() fetches a Retrofit from the
 * provider and asks the module to build the ChatListApi from it. A null result fails fast. Nothing
 * is cached here, so every get() goes back to the module.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesChatListApiInterfaceFactory implements Factory<ApiModule.ChatListApi> {
    public final ApiModule module;

    /**
     * Queried on each get(), not stored as a resolved Retrofit.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvidesChatListApiInterfaceFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiModule.ChatListApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static ApiModule.ChatListApi provideInstance(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        // The Retrofit is fetched now, at the moment a ChatListApi is requested.
        return proxyProvidesChatListApiInterface(module, retrofitProvider.get());
    }

    public static ApiModule_ProvidesChatListApiInterfaceFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvidesChatListApiInterfaceFactory(module, retrofitProvider);
    }

    public static ApiModule.ChatListApi proxyProvidesChatListApiInterface(ApiModule instance,
            Retrofit retrofit) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideChatListApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
