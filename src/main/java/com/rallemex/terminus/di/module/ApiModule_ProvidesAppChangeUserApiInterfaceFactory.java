/*
 * Creates AppChangeUserApi objects on demand from the stored ApiModule and a Retrofit provider.
 * Each get() fetches Retrofit, asks the module for a proxy and checks it for null, yielding a new
 * proxy every time, since neither this class nor the module keeps one.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesAppChangeUserApiInterfaceFactory implements Factory<ApiModule.AppChangeUserApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesAppChangeUserApiInterfaceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiModule.AppChangeUserApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiModule_ProvidesAppChangeUserApiInterfaceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAppChangeUserApiInterfaceFactory(module, retrofitProvider);
  }

  public static ApiModule.AppChangeUserApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Fetching Retrofit only at this point lets the factory be built before any Retrofit exists.
    return proxyProvidesAppChangeUserApiInterface(module, retrofitProvider.get());
  }

  public static ApiModule.AppChangeUserApi proxyProvidesAppChangeUserApiInterface(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAppChangeUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
