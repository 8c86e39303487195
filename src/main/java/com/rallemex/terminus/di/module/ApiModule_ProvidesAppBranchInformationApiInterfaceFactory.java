/*
 * Builds AppBranchInformationApi instances: get() runs provideInstance, which takes a Retrofit
 * from retrofitProvider and hands it, with the stored module, to
 * proxyProvidesAppBranchInformationApiInterface. That last step calls the module's
 * provideAppBranchInformationApi and throws NullPointerException if the module returns null, so
 * the graph never receives a null.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvidesAppBranchInformationApiInterfaceFactory implements Factory<ApiModule.AppBranchInformationApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesAppBranchInformationApiInterfaceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiModule.AppBranchInformationApi get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Static entry point that only wraps the two arguments; it stores them without checking either
   * for null.
   */
  public static ApiModule_ProvidesAppBranchInformationApiInterfaceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAppBranchInformationApiInterfaceFactory(module, retrofitProvider);
  }

  public static ApiModule.AppBranchInformationApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesAppBranchInformationApiInterface(module, retrofitProvider.get());
  }

  public static ApiModule.AppBranchInformationApi proxyProvidesAppBranchInformationApiInterface(
      ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideAppBranchInformationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
