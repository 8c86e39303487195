/*
 * Declares the service-scoped injector whose four inject methods fill service fields, using
 * ServiceModule and dependencies exposed by a parent AppComponent.
 */
package com.rallemex.terminus.di.component;

import com.rallemex.codebase.di.PerService;
import com.rallemex.terminus.di.module.ServiceModule;
import com.rallemex.terminus.service.BootReceiverService;
import com.rallemex.terminus.service.FusedLocationService;
import com.rallemex.terminus.service.GpsProviderReceiverService;
import com.rallemex.terminus.service.NewGpsService;

import dagger.Component;

/**
 * Created through DaggerServiceComponent.builder().appComponent(...).build(), so a built
 * AppComponent must exist first.
 */
@PerService
@Component(modules = {ServiceModule.class}, dependencies = {AppComponent.class})
public interface ServiceComponent {
    void inject(BootReceiverService bootReceiverService);

    void inject(FusedLocationService fusedLocationService);

    void inject(GpsProviderReceiverService gpsProviderReceiverService);

    void inject(NewGpsService newGpsService);
}
