/*
 * Supplies BranchRequestsApi instances on demand: get() pulls a Retrofit from the injected
 * provider, passes it to the module's provideBranchRequestsApi and rejects a null result. Nothing
 * is cached here, so each get() repeats the provider lookup and the Retrofit.create call.
 */
package com.rallemex.terminus.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiModule_ProvideBranchRequestApiFactory implements Factory<ApiModule.BranchRequestsApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBranchRequestApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiModule.BranchRequestsApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiModule_ProvideBranchRequestApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBranchRequestApiFactory(module, retrofitProvider);
  }

  public static ApiModule.BranchRequestsApi provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched on each call, so the scoping of that provider decides whether instances
    // share one Retrofit.
    return proxyProvideBranchRequestApi(module, retrofitProvider.get());
  }

  public static ApiModule.BranchRequestsApi proxyProvideBranchRequestApi(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideBranchRequestsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
