/*
 * Application-wide singleton Dagger component built from four modules. Its provision methods give
 * dependent components, such as ActivityComponent, the HTTP client, application context, resource
 * manager, DataManager, repository and SpHelper. The two inject methods fill the fields of a
 * custom view and of the application object.
 */
package com.rallemex.terminus.di.component;

import android.content.Context;

import com.rallemex.codebase.di.ApplicationContext;
import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.di.module.ApiModule;
import com.rallemex.terminus.di.module.ManagerModule;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.views.BottomInfoView;

import okhttp3.OkHttpClient;

import unnamed.AbsBaseApplication;
import unnamed.AppModule;
import unnamed.NetModule;
import unnamed.ResourceManager;
import unnamed.TerminusRepository;
import dagger.Component;
import javax.inject.Singleton;

@Component(modules = {AppModule.class, ApiModule.class, NetModule.class, ManagerModule.class})
@Singleton
public interface AppComponent {

    OkHttpClient getClient();

    @ApplicationContext
    Context getApplicationContext();

    ResourceManager getResourceManager();

    DataManager getDataManager();

    TerminusRepository getApiManager();

    SpHelper getSp();

    void inject(BottomInfoView bottomInfoView);

    public void inject(AbsBaseApplication o);
}
