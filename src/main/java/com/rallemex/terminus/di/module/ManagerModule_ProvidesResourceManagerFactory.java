/*
 * Supplies a ResourceManager by passing a Context from its provider to
 * ManagerModule.provideContextHelper. get() goes through provideInstance and then the proxy
 * method, which rejects null, and each call resolves the Context again.
 */
package com.rallemex.terminus.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import unnamed.ResourceManager;

public final class ManagerModule_ProvidesResourceManagerFactory implements Factory<ResourceManager> {
  public final ManagerModule module;

  public final Provider<Context> pContextProvider;

  public ManagerModule_ProvidesResourceManagerFactory(ManagerModule module,
      Provider<Context> pContextProvider) {  
    this.module = module;
    this.pContextProvider = pContextProvider;
  }

  @Override 
  public ResourceManager get() {  
    return provideInstance(module, pContextProvider);  }

  public static ManagerModule_ProvidesResourceManagerFactory create(ManagerModule module,
      Provider<Context> pContextProvider) {  
    return new ManagerModule_ProvidesResourceManagerFactory(module, pContextProvider);
  }

  public static ResourceManager provideInstance(ManagerModule module,
      Provider<Context> pContextProvider) {
    // The Context comes from whatever the graph binds for Context; this factory does not choose
    // which one.
    return proxyProvidesResourceManager(module, pContextProvider.get());
  }

  public static ResourceManager proxyProvidesResourceManager(ManagerModule instance,
      Context pContext) {
    // The module method called here is provideContextHelper, not a method named after
    // ResourceManager, so search for that name when tracing this binding.
    return Preconditions.checkNotNull(instance.provideContextHelper(pContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
