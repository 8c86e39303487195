/*
 * Produces AccountApi objects for injection by delegating to ApiModule.provideAccountApi with a
 * Retrofit taken from retrofitProvider at each get(). The static create method and the two static
 * helpers let callers build the factory, or obtain an instance without keeping a factory object.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesAccountApiInterfaceFactory implements Factory<ApiModule.AccountApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesAccountApiInterfaceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiModule.AccountApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiModule_ProvidesAccountApiInterfaceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAccountApiInterfaceFactory(module, retrofitProvider);
  }

  public static ApiModule.AccountApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Reading the provider here rather than in the constructor means no Retrofit is fetched until
    // an AccountApi is first requested.
    return proxyProvidesAccountApiInterface(module, retrofitProvider.get());
  }

  public static ApiModule.AccountApi proxyProvidesAccountApiInterface(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideAccountApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
