/*
 * Supplies a DataManager by resolving a TerminusRepository and an SpHelper and passing both to
 * ManagerModule.createDataManager. It uses the same get, provideInstance and proxy chain as the
 * repository factory, with no caching, and each get() asks both providers again.
 */
package com.rallemex.terminus.di.module;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.manager.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import unnamed.TerminusRepository;

public final class ManagerModule_ProvidesDataManagerFactory implements Factory<DataManager> {
  public final ManagerModule module;

  /**
   * Provider of the repository; the field name says api manager, but its type is
   * TerminusRepository.
   */
  public final Provider<TerminusRepository> pApiManagerProvider;

  public final Provider<SpHelper> pSpHelperProvider;

  public ManagerModule_ProvidesDataManagerFactory(ManagerModule module,
      Provider<TerminusRepository> pApiManagerProvider, Provider<SpHelper> pSpHelperProvider) {  
    this.module = module;
    this.pApiManagerProvider = pApiManagerProvider;
    this.pSpHelperProvider = pSpHelperProvider;
  }

  @Override 
  public DataManager get() {  
    return provideInstance(module, pApiManagerProvider, pSpHelperProvider);  }

  public static ManagerModule_ProvidesDataManagerFactory create(ManagerModule module,
      Provider<TerminusRepository> pApiManagerProvider, Provider<SpHelper> pSpHelperProvider) {  
    return new ManagerModule_ProvidesDataManagerFactory(module, pApiManagerProvider, pSpHelperProvider);
  }

  public static DataManager provideInstance(ManagerModule module,
      Provider<TerminusRepository> pApiManagerProvider, Provider<SpHelper> pSpHelperProvider) {
    // The repository is resolved before the SpHelper, so a failure in building the repository
    // stops the call before SpHelper is asked.
    return proxyProvidesDataManager(module, pApiManagerProvider.get(), pSpHelperProvider.get());
  }

  public static DataManager proxyProvidesDataManager(ManagerModule instance,
      TerminusRepository pApiManager, SpHelper pSpHelper) {
    // A null from createDataManager becomes a NullPointerException carrying this message instead
    // of a null injected DataManager.
    return Preconditions.checkNotNull(instance.createDataManager(pApiManager, pSpHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
