/*
 * Starts or stops FusedLocationService when a broadcast arrives, depending on the user type that
 * DataManager reports. The driver type keeps the service running, and any other type or an error
 * stops it.
 */
package com.rallemex.terminus.service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.di.component.DaggerServiceComponent;
import com.rallemex.terminus.manager.DataManager;

import unnamed.ServiceUtils;
import androidx.core.content.ContextCompat;
import javax.inject.Inject;
import unnamed.HomePresenter;

public class BootReceiverService extends BroadcastReceiver {

    @Inject
    public DataManager dataManager;

    @SuppressLint("CheckResult")
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // dataManager stays null until this injection runs, so it must come before the
        // subscription below.
        DaggerServiceComponent.builder()
                .appComponent(((BaseApplication) context.getApplicationContext()).getAppComponent())
                .build()
                .inject(BootReceiverService.this);

        final Intent serviceIntent = new Intent(context, FusedLocationService.class);
        // Checked once, before the user type arrives; both callbacks act on this snapshot, so one
        // broadcast causes at most one start or one stop.
        final boolean isRunning = ServiceUtils.isServiceRunning(context, FusedLocationService.class);

        // The returned Disposable is not kept, which the CheckResult suppression above permits.
        dataManager
                .getUserType()
                .subscribe(userType -> {
                    // the location service runs only for the driver type
                    if (userType == HomePresenter.DRIVER_TYPE) {
                        if (!isRunning) {
                            // ContextCompat uses startForegroundService where the platform
                            // requires it; FusedLocationService then calls startForeground in its
                            // onStartCommand.
                            ContextCompat.startForegroundService(context, serviceIntent);
                        }
                    } else if (isRunning) {
                        context.stopService(serviceIntent);
                    }
                }, throwable -> {
                    // An error stops a running service, the same as any other type.
                    if (isRunning) {
                        context.stopService(serviceIntent);
                    }
                });
    }
}
