/*
 * Builds the application-wide object graph from the four modules held by the Builder. initialize
 * wires one provider per dependency, and the getters and inject methods pull objects out of those
 * providers on demand. The shared objects are wrapped in DoubleCheck, so each is created on its
 * first get() and the same instance is returned afterwards for the life of this component. These
 * are preferences, UUID helper, user agent, HTTP client, Retrofit, repository, data manager and
 * resource manager. The seventeen API providers all read the one cached Retrofit provider, and the
 * repository provider is the only thing in this class that reads them. Create it through
 * builder(), set the required modules, then call build().
 */
package com.rallemex.terminus.di.component;

import android.app.Application;
import android.content.Context;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.di.module.ApiModule;
import com.rallemex.terminus.di.module.ApiModule_ProvideBranchRequestApiFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesAccountApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesAppBranchInformationApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesAppChangeUserApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesAppDriverLocationsApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesAppGetCarTimesByOrderItemIdApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesChatListApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesCustomerCallApiFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesFileUploadApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesGetChatByIdApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesImageUploadApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesInsertMessageApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesLanguageListApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesOrderItemUpdateApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesOrderListApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesUnreadMessageCountApiInterfaceFactory;
import com.rallemex.terminus.di.module.ApiModule_ProvidesVersionApiInterfaceFactory;
import com.rallemex.terminus.di.module.ManagerModule;
import com.rallemex.terminus.di.module.ManagerModule_ProvideUserAgentFactory;
import com.rallemex.terminus.di.module.ManagerModule_ProvidesApiManagerFactory;
import com.rallemex.terminus.di.module.ManagerModule_ProvidesDataManagerFactory;
import com.rallemex.terminus.di.module.ManagerModule_ProvidesResourceManagerFactory;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.views.BottomInfoView;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.AbsBaseApplication;
import unnamed.ApplicationModule;
import unnamed.AppModule;
import unnamed.BaseApplicationInjector;
import unnamed.BottomInfoViewInjector;
import unnamed.ContextModule;
import unnamed.NetModule;
import unnamed.OkHttpClientModule;
import unnamed.ResourceManager;
import unnamed.RetrofitModule;
import unnamed.SharedPrefModule;
import unnamed.TerminusRepository;
import unnamed.UserAgent;
import unnamed.UuidHelper;
import unnamed.UuidHelperModule;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {
    /**
     * API interface providers are stored without a DoubleCheck wrapper, so this class adds no
     * caching to them. Their only consumer here is the cached repository provider.
     */
    public ApiModule_ProvideBranchRequestApiFactory provideBranchRequestApiProvider;

    public ApiModule_ProvidesAccountApiInterfaceFactory providesAccountApiInterfaceProvider;

    public ApiModule_ProvidesAppBranchInformationApiInterfaceFactory providesAppBranchInformationApiInterfaceProvider;

    public ApiModule_ProvidesAppChangeUserApiInterfaceFactory providesAppChangeUserApiInterfaceProvider;

    public ApiModule_ProvidesAppDriverLocationsApiInterfaceFactory providesAppDriverLocationsApiInterfaceProvider;

    public ApiModule_ProvidesAppGetCarTimesByOrderItemIdApiInterfaceFactory providesAppGetCarTimesByOrderItemIdApiInterfaceProvider;

    public ApiModule_ProvidesChatListApiInterfaceFactory providesChatListApiInterfaceProvider;

    public ApiModule_ProvidesCustomerCallApiFactory providesCustomerCallApiProvider;

    public ApiModule_ProvidesFileUploadApiInterfaceFactory providesFileUploadApiInterfaceProvider;

    public ApiModule_ProvidesGetChatByIdApiInterfaceFactory providesGetChatByIdApiInterfaceProvider;

    public ApiModule_ProvidesImageUploadApiInterfaceFactory providesImageUploadApiInterfaceProvider;

    public ApiModule_ProvidesInsertMessageApiInterfaceFactory providesInsertMessageApiInterfaceProvider;

    public ApiModule_ProvidesLanguageListApiInterfaceFactory providesLanguageListApiInterfaceProvider;

    public ApiModule_ProvidesOrderItemUpdateApiInterfaceFactory providesOrderItemUpdateApiInterfaceProvider;

    public ApiModule_ProvidesOrderListApiInterfaceFactory providesOrderListApiInterfaceProvider;

    public ApiModule_ProvidesUnreadMessageCountApiInterfaceFactory providesUnreadMessageCountApiInterfaceProvider;

    public ApiModule_ProvidesVersionApiInterfaceFactory providesVersionApiInterfaceProvider;

    /**
     * After initialize, each of these fields holds a DoubleCheck wrapper, so get() yields one
     * instance per component.
     */
    public Provider<Context> provideApplicationContextProvider;

    public Provider<OkHttpClient> provideOkHttpClientProvider;

    public Provider<Retrofit> provideRetrofitProvider;

    public Provider<UserAgent> provideUserAgentProvider;

    public Provider<TerminusRepository> providesApiManagerProvider;

    public Provider<Application> providesApplicationProvider;

    public Provider<DataManager> providesDataManagerProvider;

    public Provider<ResourceManager> providesResourceManagerProvider;

    public Provider<SpHelper> providesSharedPrefProvider;

    public Provider<UuidHelper> providesUuidHelperProvider;

    /**
     * All wiring happens in initialize, and the builder's modules are read only during this call.
     * Changing the builder afterwards does not affect an existing component.
     */
    public DaggerAppComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Starting point for creating the component. Builder.build decides which modules are required
     * and which get defaults.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: providers are read from fields at the moment they are passed, so each must be
     * assigned before a later line uses it, or null would be passed instead. For example, the UUID
     * helper needs the preferences provider. The HTTP client needs the application, preferences,
     * UUID helper and user agent providers, and Retrofit needs the HTTP client.
     */
    private void initialize(Builder builder) {
        this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule.provideApplication(Builder.getAppModule(builder)));
        this.providesSharedPrefProvider = DoubleCheck.provider(SharedPrefModule.provideSharedPref(Builder.getAppModule(builder)));
        this.providesUuidHelperProvider = DoubleCheck.provider(UuidHelperModule.provideUuidHelper(Builder.getAppModule(builder), providesSharedPrefProvider));
        this.provideUserAgentProvider = DoubleCheck.provider(ManagerModule_ProvideUserAgentFactory.create(Builder.getManagerModule(builder)));
        this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClientModule.provideOkHttpClient(Builder.getNetModule(builder), providesApplicationProvider, providesSharedPrefProvider, providesUuidHelperProvider, provideUserAgentProvider));
        // Every API factory below receives this same provider, so all API interfaces are created
        // from the one cached Retrofit, and through it from the one cached HTTP client.
        this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule.provideRetrofit(Builder.getNetModule(builder), provideOkHttpClientProvider));
        // All seventeen API factories share the single ApiModule instance from the builder, which
        // is new ApiModule() unless one was supplied.
        this.providesOrderListApiInterfaceProvider = ApiModule_ProvidesOrderListApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesAccountApiInterfaceProvider = ApiModule_ProvidesAccountApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesFileUploadApiInterfaceProvider = ApiModule_ProvidesFileUploadApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesOrderItemUpdateApiInterfaceProvider = ApiModule_ProvidesOrderItemUpdateApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesAppChangeUserApiInterfaceProvider = ApiModule_ProvidesAppChangeUserApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesAppDriverLocationsApiInterfaceProvider = ApiModule_ProvidesAppDriverLocationsApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesVersionApiInterfaceProvider = ApiModule_ProvidesVersionApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesAppGetCarTimesByOrderItemIdApiInterfaceProvider = ApiModule_ProvidesAppGetCarTimesByOrderItemIdApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesChatListApiInterfaceProvider = ApiModule_ProvidesChatListApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesGetChatByIdApiInterfaceProvider = ApiModule_ProvidesGetChatByIdApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesInsertMessageApiInterfaceProvider = ApiModule_ProvidesInsertMessageApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesUnreadMessageCountApiInterfaceProvider = ApiModule_ProvidesUnreadMessageCountApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesLanguageListApiInterfaceProvider = ApiModule_ProvidesLanguageListApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesAppBranchInformationApiInterfaceProvider = ApiModule_ProvidesAppBranchInformationApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesImageUploadApiInterfaceProvider = ApiModule_ProvidesImageUploadApiInterfaceFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.providesCustomerCallApiProvider = ApiModule_ProvidesCustomerCallApiFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        this.provideBranchRequestApiProvider = ApiModule_ProvideBranchRequestApiFactory.create(Builder.getApiModule(builder), provideRetrofitProvider);
        // The repository receives all seventeen API providers in the order of the factory's create
        // parameters. Its DoubleCheck wrapper means the repository is built once, the first time
        // it is requested either directly or through the data manager.
        this.providesApiManagerProvider = DoubleCheck.provider(ManagerModule_ProvidesApiManagerFactory.create(Builder.getManagerModule(builder), providesOrderListApiInterfaceProvider, providesAccountApiInterfaceProvider, providesFileUploadApiInterfaceProvider, providesOrderItemUpdateApiInterfaceProvider, providesAppChangeUserApiInterfaceProvider, providesAppDriverLocationsApiInterfaceProvider, providesVersionApiInterfaceProvider, providesAppGetCarTimesByOrderItemIdApiInterfaceProvider,
                providesChatListApiInterfaceProvider, providesGetChatByIdApiInterfaceProvider, providesInsertMessageApiInterfaceProvider, providesUnreadMessageCountApiInterfaceProvider, providesLanguageListApiInterfaceProvider, providesAppBranchInformationApiInterfaceProvider, providesImageUploadApiInterfaceProvider, providesCustomerCallApiProvider, provideBranchRequestApiProvider));
        // Context is taken from the same app module that supplies the application, preferences and
        // UUID helper.
        this.provideApplicationContextProvider = DoubleCheck.provider(ContextModule.provideContext(Builder.getAppModule(builder)));
        // The data manager is built from the cached repository and preferences providers, which
        // puts it at the end of the longest dependency chain. That chain runs from preferences
        // through the HTTP client, Retrofit and the API interfaces to the repository.
        this.providesDataManagerProvider = DoubleCheck.provider(ManagerModule_ProvidesDataManagerFactory.create(Builder.getManagerModule(builder), providesApiManagerProvider, providesSharedPrefProvider));
        // The resource manager depends only on the cached context provider, not on any network
        // object.
        this.providesResourceManagerProvider = DoubleCheck.provider(ManagerModule_ProvidesResourceManagerFactory.create(Builder.getManagerModule(builder), provideApplicationContextProvider));
    }

    /**
     * Sets the application's data manager through its injector. Because the provider is cached,
     * the application and every injected BottomInfoView receive the same DataManager instance.
     */
    private AbsBaseApplication injectAbsBaseApplication(AbsBaseApplication instance) {
        BaseApplicationInjector.injectDataManager(instance, providesDataManagerProvider.get());
        return instance;
    }

    /**
     * Same DataManager instance as the application receives, taken from the cached provider.
     */
    private BottomInfoView injectBottomInfoView(BottomInfoView instance) {
        BottomInfoViewInjector.injectDataManager(instance, providesDataManagerProvider.get());
        return instance;
    }

    /**
     * Like the other accessors below, returns the cached instance from its DoubleCheck provider
     * and creates it on the first call.
     */
    @Override
    public TerminusRepository getApiManager() {
        return providesApiManagerProvider.get();
    }

    @Override
    public Context getApplicationContext() {
        return provideApplicationContextProvider.get();
    }

    @Override
    public OkHttpClient getClient() {
        return provideOkHttpClientProvider.get();
    }

    @Override
    public DataManager getDataManager() {
        return providesDataManagerProvider.get();
    }

    @Override
    public ResourceManager getResourceManager() {
        return providesResourceManagerProvider.get();
    }

    @Override
    public SpHelper getSp() {
        return providesSharedPrefProvider.get();
    }

    /**
     * Members injection only: the object already exists, and its fields are filled in place rather
     * than a new instance being returned.
     */
    @Override
    public void inject(AbsBaseApplication application) {
        injectAbsBaseApplication(application);
    }

    @Override
    public void inject(BottomInfoView bottomInfoView) {
        injectBottomInfoView(bottomInfoView);
    }

    /**
     * Holds the four modules that initialize reads. apiModule and managerModule are optional and
     * get new instances in build if unset, while appModule and netModule must be supplied.
     */
    public static final class Builder {
        public ApiModule apiModule;
        public AppModule appModule;
        public ManagerModule managerModule;
        public NetModule netModule;

        public Builder() {
        }

        /**
         * Static accessors that initialize uses to read the modules. Each returns the current
         * field value, which build has already made non-null before the component is constructed.
         */
        public static AppModule getAppModule(Builder builder) {
            return builder.appModule;
        }

        public static ManagerModule getManagerModule(Builder builder) {
            return builder.managerModule;
        }

        public static NetModule getNetModule(Builder builder) {
            return builder.netModule;
        }

        public static ApiModule getApiModule(Builder builder) {
            return builder.apiModule;
        }

        /**
         * Every setter rejects null at once through Preconditions.checkNotNull, which throws
         * NullPointerException. A module can therefore be missing at build time only because its
         * setter was never called.
         */
        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Defaults are filled in before the required checks, and they are stored on the builder
         * itself. netModule is checked before appModule. So builder().build() with neither set
         * reports NetModule, and builder().netModule(n).build() reports AppModule.
         */
        public AppComponent build() {
            if (this.managerModule == null) {
                this.managerModule = new ManagerModule();
            }
            if (this.apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (this.netModule == null) {
                throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
            } else if (this.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent(this);
            }
        }

        /**
         * Optional: when given, it replaces the ManagerModule that build would otherwise create.
         */
        public Builder managerModule(ManagerModule managerModule) {
            this.managerModule = Preconditions.checkNotNull(managerModule);
            return this;
        }

        public Builder netModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }
    }
}
