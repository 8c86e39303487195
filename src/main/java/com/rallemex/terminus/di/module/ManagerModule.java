/*
 * Wires the data layer into the singleton graph. Seventeen API interfaces are bundled into one
 * TerminusRepository, which then feeds a BranchDataManager together with SpHelper to serve as the
 * DataManager. A ContextHelper and a UserAgent are provided alongside. Every method is @Singleton,
 * so within a component each object is built once and all consumers share the same repository and
 * DataManager.
 */
package com.rallemex.terminus.di.module;

import android.content.Context;

import com.rallemex.codebase.di.ApplicationContext;
import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.manager.DataManager;

import unnamed.BranchDataManager;
import unnamed.ContextHelper;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import unnamed.TerminusRepository;
import unnamed.TerminusRepositoryImpl;
import unnamed.UserAgent;
import unnamed.UserAgentImpl;

@Module
public class ManagerModule {

    /**
     * Every API interface listed here must itself be bound elsewhere in the graph, or the
     * component cannot be built.
     */
    @Provides
    @Singleton
    public TerminusRepository createTerminusService(ApiModule.OrderListApi api, ApiModule.AccountApi accountApiInterface, ApiModule.FileUploadApi fileUploadApi,
                                                    ApiModule.OrderItemUpdateApi orderItemUpdateApi, ApiModule.AppChangeUserApi appChangeUserApi,
                                                    ApiModule.AppDriverLocationsApi appDriverLocationsApi, ApiModule.VersionApi versionApi,
                                                    ApiModule.AppGetCarTimesByOrderItemIdApi appGetCarTimesByOrderItemIdApi,
                                                    ApiModule.ChatListApi chatListApi, ApiModule.GetChatByIdApi getChatByIdApi,
                                                    ApiModule.InsertMessageApi insertMessageApi, ApiModule.UnreadMessageCountApi unreadMessageCountApi,
                                                    ApiModule.LanguageListApi languageListApi,
                                                    ApiModule.AppBranchInformationApi appBranchInformationApi,
                                                    ApiModule.ImageUploadApi imageUploadApi,
                                                    ApiModule.CustomerCallApi customerCallApi,
                                                    ApiModule.BranchRequestsApi branchRequestsApi) {
        // Arguments are positional, so they follow TerminusRepositoryImpl's constructor order, not
        // this parameter list. For example, imageUploadApi is passed before languageListApi and
        // appBranchInformationApi, although it is declared after them above.
        return new TerminusRepositoryImpl(api, accountApiInterface, fileUploadApi, orderItemUpdateApi,
                appChangeUserApi, appDriverLocationsApi, versionApi, appGetCarTimesByOrderItemIdApi, chatListApi,
                getChatByIdApi, insertMessageApi, unreadMessageCountApi, imageUploadApi, languageListApi, appBranchInformationApi, customerCallApi, branchRequestsApi);
    }

    /**
     * The DataManager binding is implemented by BranchDataManager. It depends on the repository
     * singleton above, so resolving it first builds that repository.
     */
    @Provides
    @Singleton
    public DataManager createDataManager(TerminusRepository terminusService, SpHelper spHelper) {
        // The same TerminusRepository instance reaches every DataManager consumer, because both
        // bindings are singletons.
        return new BranchDataManager(terminusService, spHelper);
    }

    @Provides
    @Singleton
    public ContextHelper provideContextHelper(@ApplicationContext Context context){
        return new ContextHelper(context);
    }

    @Provides
    @Singleton
    public UserAgent provideUserAgent(){
        return new UserAgentImpl();
    }
}
