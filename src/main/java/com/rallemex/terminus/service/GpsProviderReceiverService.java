/*
 * Forwards GPS provider on/off changes into DataManager's GPS state stream, so observers receive
 * the enabled flag each time location providers change.
 */
package com.rallemex.terminus.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.di.component.DaggerServiceComponent;
import com.rallemex.terminus.manager.DataManager;

import unnamed.LocationChecks;
import javax.inject.Inject;

public class GpsProviderReceiverService extends BroadcastReceiver {

    @Inject
    public DataManager dataManager;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // dataManager must be injected before it is used below; each broadcast builds a new
        // component from the application's AppComponent.
        DaggerServiceComponent.builder()
                .appComponent(((BaseApplication) context.getApplicationContext()).getAppComponent())
                .build()
                .inject(this);

        // Only provider-change broadcasts pass; the GPS state read at that moment goes to the
        // GPS provider state observable.
        if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            dataManager.observeGpsProviderState().emit(LocationChecks.isGpsProviderEnabled(context));
        }
    }
}
