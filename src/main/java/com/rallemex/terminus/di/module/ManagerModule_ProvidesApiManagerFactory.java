/*
 * Supplies a TerminusRepository to Dagger by handing a ManagerModule and seventeen API interface
 * instances to the module's createTerminusService. Control runs from get() to provideInstance,
 * which resolves every Provider, and then to proxyProvidesApiManager, which calls the module and
 * rejects a null result. The fields are final and set once in the constructor, and no result is
 * cached here. Each get() call asks every provider again, so whether API objects or repositories
 * are shared depends only on how those providers are scoped.
 */
package com.rallemex.terminus.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import unnamed.TerminusRepository;

/**
 * Implementing Factory lets a Dagger component obtain the repository through a plain get() call
 * without knowing which module method builds it or which API interfaces it needs.
 */
public final class ManagerModule_ProvidesApiManagerFactory implements Factory<TerminusRepository> {
  /**
   * The module instance whose createTerminusService does the actual construction; every get() call
   * uses this same instance.
   */
  public final ManagerModule module;

  public final Provider<ApiModule.OrderListApi> pOrderListApiProvider;

  public final Provider<ApiModule.AccountApi> pAccountApiProvider;

  public final Provider<ApiModule.FileUploadApi> pFileUploadApiProvider;

  public final Provider<ApiModule.OrderItemUpdateApi> pOrderItemUpdateApiProvider;

  public final Provider<ApiModule.AppChangeUserApi> pAppChangeUserApiProvider;

  /**
   * The field name drops the "App" prefix of its type AppDriverLocationsApi, so match it by type
   * when rewiring arguments.
   */
  public final Provider<ApiModule.AppDriverLocationsApi> pDriverLocationsApiProvider;

  public final Provider<ApiModule.VersionApi> pVersionApiProvider;

  public final Provider<ApiModule.AppGetCarTimesByOrderItemIdApi> pAppGetCarTimesByOrderItemIdApiProvider;

  public final Provider<ApiModule.ChatListApi> pChatListApiProvider;

  /**
   * Holds the GetChatByIdApi provider even though the field is named for chat detail; it fills the
   * GetChatByIdApi slot of createTerminusService.
   */
  public final Provider<ApiModule.GetChatByIdApi> pChatDetailApiProvider;

  public final Provider<ApiModule.InsertMessageApi> pInsertMessageApiProvider;

  public final Provider<ApiModule.UnreadMessageCountApi> pUnreadMessageCountApiProvider;

  public final Provider<ApiModule.LanguageListApi> pLanguageListApiProvider;

  public final Provider<ApiModule.AppBranchInformationApi> pAppBranchInformationApiProvider;

  public final Provider<ApiModule.ImageUploadApi> pImageUploadApiProvider;

  public final Provider<ApiModule.CustomerCallApi> pCustomerCallApiProvider;

  public final Provider<ApiModule.BranchRequestsApi> pBranchRequestsApiProvider;

  /**
   * The constructor only stores references and calls no provider, so no API object exists until
   * get() runs. Each of the eighteen parameters has a distinct type, so passing them in the wrong
   * order fails to compile instead of silently swapping two APIs.
   */
  public ManagerModule_ProvidesApiManagerFactory(ManagerModule module,
      Provider<ApiModule.OrderListApi> pOrderListApiProvider,
      Provider<ApiModule.AccountApi> pAccountApiProvider,
      Provider<ApiModule.FileUploadApi> pFileUploadApiProvider,
      Provider<ApiModule.OrderItemUpdateApi> pOrderItemUpdateApiProvider,
      Provider<ApiModule.AppChangeUserApi> pAppChangeUserApiProvider,
      Provider<ApiModule.AppDriverLocationsApi> pDriverLocationsApiProvider,
      Provider<ApiModule.VersionApi> pVersionApiProvider,
      Provider<ApiModule.AppGetCarTimesByOrderItemIdApi> pAppGetCarTimesByOrderItemIdApiProvider,
      Provider<ApiModule.ChatListApi> pChatListApiProvider,
      Provider<ApiModule.GetChatByIdApi> pChatDetailApiProvider,
      Provider<ApiModule.InsertMessageApi> pInsertMessageApiProvider,
      Provider<ApiModule.UnreadMessageCountApi> pUnreadMessageCountApiProvider,
      Provider<ApiModule.LanguageListApi> pLanguageListApiProvider,
      Provider<ApiModule.AppBranchInformationApi> pAppBranchInformationApiProvider,
      Provider<ApiModule.ImageUploadApi> pImageUploadApiProvider,
      Provider<ApiModule.CustomerCallApi> pCustomerCallApiProvider,
      Provider<ApiModule.BranchRequestsApi> pBranchRequestsApiProvider) {  
    this.module = module;
    this.pOrderListApiProvider = pOrderListApiProvider;
    this.pAccountApiProvider = pAccountApiProvider;
    this.pFileUploadApiProvider = pFileUploadApiProvider;
    this.pOrderItemUpdateApiProvider = pOrderItemUpdateApiProvider;
    this.pAppChangeUserApiProvider = pAppChangeUserApiProvider;
    this.pDriverLocationsApiProvider = pDriverLocationsApiProvider;
    this.pVersionApiProvider = pVersionApiProvider;
    this.pAppGetCarTimesByOrderItemIdApiProvider = pAppGetCarTimesByOrderItemIdApiProvider;
    this.pChatListApiProvider = pChatListApiProvider;
    this.pChatDetailApiProvider = pChatDetailApiProvider;
    this.pInsertMessageApiProvider = pInsertMessageApiProvider;
    this.pUnreadMessageCountApiProvider = pUnreadMessageCountApiProvider;
    this.pLanguageListApiProvider = pLanguageListApiProvider;
    this.pAppBranchInformationApiProvider = pAppBranchInformationApiProvider;
    this.pImageUploadApiProvider = pImageUploadApiProvider;
    this.pCustomerCallApiProvider = pCustomerCallApiProvider;
    this.pBranchRequestsApiProvider = pBranchRequestsApiProvider;
  }

  @Override 
  public TerminusRepository get() {  
    // Delegates to the static path with the stored fields, so an instance factory and a direct
    // provideInstance call build the repository the same way.
    return provideInstance(module, pOrderListApiProvider, pAccountApiProvider, pFileUploadApiProvider, pOrderItemUpdateApiProvider, pAppChangeUserApiProvider, pDriverLocationsApiProvider, pVersionApiProvider, pAppGetCarTimesByOrderItemIdApiProvider, pChatListApiProvider, pChatDetailApiProvider, pInsertMessageApiProvider, pUnreadMessageCountApiProvider, pLanguageListApiProvider, pAppBranchInformationApiProvider, pImageUploadApiProvider, pCustomerCallApiProvider, pBranchRequestsApiProvider);  }

  /**
   * Static entry point that wraps the constructor; it takes the same eighteen arguments in the
   * same order and does nothing else.
   */
  public static ManagerModule_ProvidesApiManagerFactory create(ManagerModule module,
      Provider<ApiModule.OrderListApi> pOrderListApiProvider,
      Provider<ApiModule.AccountApi> pAccountApiProvider,
      Provider<ApiModule.FileUploadApi> pFileUploadApiProvider,
      Provider<ApiModule.OrderItemUpdateApi> pOrderItemUpdateApiProvider,
      Provider<ApiModule.AppChangeUserApi> pAppChangeUserApiProvider,
      Provider<ApiModule.AppDriverLocationsApi> pDriverLocationsApiProvider,
      Provider<ApiModule.VersionApi> pVersionApiProvider,
      Provider<ApiModule.AppGetCarTimesByOrderItemIdApi> pAppGetCarTimesByOrderItemIdApiProvider,
      Provider<ApiModule.ChatListApi> pChatListApiProvider,
      Provider<ApiModule.GetChatByIdApi> pChatDetailApiProvider,
      Provider<ApiModule.InsertMessageApi> pInsertMessageApiProvider,
      Provider<ApiModule.UnreadMessageCountApi> pUnreadMessageCountApiProvider,
      Provider<ApiModule.LanguageListApi> pLanguageListApiProvider,
      Provider<ApiModule.AppBranchInformationApi> pAppBranchInformationApiProvider,
      Provider<ApiModule.ImageUploadApi> pImageUploadApiProvider,
      Provider<ApiModule.CustomerCallApi> pCustomerCallApiProvider,
      Provider<ApiModule.BranchRequestsApi> pBranchRequestsApiProvider) {  
    return new ManagerModule_ProvidesApiManagerFactory(module, pOrderListApiProvider, pAccountApiProvider, pFileUploadApiProvider, pOrderItemUpdateApiProvider, pAppChangeUserApiProvider, pDriverLocationsApiProvider, pVersionApiProvider, pAppGetCarTimesByOrderItemIdApiProvider, pChatListApiProvider, pChatDetailApiProvider, pInsertMessageApiProvider, pUnreadMessageCountApiProvider, pLanguageListApiProvider, pAppBranchInformationApiProvider, pImageUploadApiProvider, pCustomerCallApiProvider, pBranchRequestsApiProvider);
  }

  public static TerminusRepository provideInstance(ManagerModule module,
      Provider<ApiModule.OrderListApi> pOrderListApiProvider,
      Provider<ApiModule.AccountApi> pAccountApiProvider,
      Provider<ApiModule.FileUploadApi> pFileUploadApiProvider,
      Provider<ApiModule.OrderItemUpdateApi> pOrderItemUpdateApiProvider,
      Provider<ApiModule.AppChangeUserApi> pAppChangeUserApiProvider,
      Provider<ApiModule.AppDriverLocationsApi> pDriverLocationsApiProvider,
      Provider<ApiModule.VersionApi> pVersionApiProvider,
      Provider<ApiModule.AppGetCarTimesByOrderItemIdApi> pAppGetCarTimesByOrderItemIdApiProvider,
      Provider<ApiModule.ChatListApi> pChatListApiProvider,
      Provider<ApiModule.GetChatByIdApi> pChatDetailApiProvider,
      Provider<ApiModule.InsertMessageApi> pInsertMessageApiProvider,
      Provider<ApiModule.UnreadMessageCountApi> pUnreadMessageCountApiProvider,
      Provider<ApiModule.LanguageListApi> pLanguageListApiProvider,
      Provider<ApiModule.AppBranchInformationApi> pAppBranchInformationApiProvider,
      Provider<ApiModule.ImageUploadApi> pImageUploadApiProvider,
      Provider<ApiModule.CustomerCallApi> pCustomerCallApiProvider,
      Provider<ApiModule.BranchRequestsApi> pBranchRequestsApiProvider) {
    // Java evaluates these get() calls left to right, from OrderListApi through BranchRequestsApi.
    // If any provider throws, the later providers are not asked and the module method is never
    // called.
    return proxyProvidesApiManager(module, pOrderListApiProvider.get(), pAccountApiProvider.get(), pFileUploadApiProvider.get(), pOrderItemUpdateApiProvider.get(), pAppChangeUserApiProvider.get(), pDriverLocationsApiProvider.get(), pVersionApiProvider.get(), pAppGetCarTimesByOrderItemIdApiProvider.get(), pChatListApiProvider.get(), pChatDetailApiProvider.get(), pInsertMessageApiProvider.get(), pUnreadMessageCountApiProvider.get(), pLanguageListApiProvider.get(), pAppBranchInformationApiProvider.get(), pImageUploadApiProvider.get(), pCustomerCallApiProvider.get(), pBranchRequestsApiProvider.get());
  }

  /**
   * Takes already resolved API instances, so a caller that holds real objects rather than
   * Providers can reach the module method directly.
   */
  public static TerminusRepository proxyProvidesApiManager(ManagerModule instance,
      ApiModule.OrderListApi pOrderListApi, ApiModule.AccountApi pAccountApi,
      ApiModule.FileUploadApi pFileUploadApi,
      ApiModule.OrderItemUpdateApi pOrderItemUpdateApi,
      ApiModule.AppChangeUserApi pAppChangeUserApi,
      ApiModule.AppDriverLocationsApi pDriverLocationsApi,
      ApiModule.VersionApi pVersionApi,
      ApiModule.AppGetCarTimesByOrderItemIdApi pAppGetCarTimesByOrderItemIdApi,
      ApiModule.ChatListApi pChatListApi, ApiModule.GetChatByIdApi pChatDetailApi,
      ApiModule.InsertMessageApi pInsertMessageApi,
      ApiModule.UnreadMessageCountApi pUnreadMessageCountApi,
      ApiModule.LanguageListApi pLanguageListApi,
      ApiModule.AppBranchInformationApi pAppBranchInformationApi,
      ApiModule.ImageUploadApi pImageUploadApi, ApiModule.CustomerCallApi pCustomerCallApi,
      ApiModule.BranchRequestsApi pBranchRequestsApi) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // createTerminusService returns null, so a null repository never reaches an injection site.
    return Preconditions.checkNotNull(instance.createTerminusService(pOrderListApi, pAccountApi, pFileUploadApi, pOrderItemUpdateApi, pAppChangeUserApi, pDriverLocationsApi, pVersionApi, pAppGetCarTimesByOrderItemIdApi, pChatListApi, pChatDetailApi, pInsertMessageApi, pUnreadMessageCountApi, pLanguageListApi, pAppBranchInformationApi, pImageUploadApi, pCustomerCallApi, pBranchRequestsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
