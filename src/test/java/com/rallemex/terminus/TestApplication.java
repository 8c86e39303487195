package com.rallemex.terminus;

import android.content.Context;

import com.facebook.soloader.SoLoader;
import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.stub.BackendStub;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The app as tests run it: a fresh backend stand-in for each test, its URL stored as the app's
 * END_POINT before the graph is built, and the io and main schedulers run in place so that a
 * screen's calls have finished when the test looks.
 */
public class TestApplication extends BaseApplication {
    private static BackendStub server;

    public static BackendStub server() {
        return server;
    }

    @Override
    public void onCreate() {
        SoLoader.setInTestMode(); // Fresco's native loader has no library dir under Robolectric
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        if (server != null) {
            server.stop();
        }
        server = BackendStub.start(0);
        new SpHelper(getSharedPreferences(getPackageName(), Context.MODE_PRIVATE)).setEndPoint(server.baseUrl());
        super.onCreate();
    }
}
