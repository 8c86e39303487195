/*
 * Injects four location and boot services with a DataManager taken from a parent AppComponent. The
 * builder must receive that AppComponent before build(). initialize only stores it, and each
 * inject call asks the parent for its DataManager at that moment. The services therefore share
 * whatever instance the parent returns, which for DaggerAppComponent is one cached instance. A
 * null DataManager from the parent makes the inject call throw.
 */
package com.rallemex.terminus.di.component;

import com.rallemex.terminus.di.module.ServiceModule;
import com.rallemex.terminus.service.BootReceiverService;
import com.rallemex.terminus.service.FusedLocationService;
import com.rallemex.terminus.service.GpsProviderReceiverService;
import com.rallemex.terminus.service.NewGpsService;

import unnamed.BootReceiverServiceInjector;
import unnamed.FusedLocationServiceInjector;
import unnamed.GpsProviderReceiverServiceInjector;
import unnamed.NewGpsServiceInjector;
import dagger.internal.Preconditions;

public final class DaggerServiceComponent implements ServiceComponent {
    /**
     * Parent component and the only source of dependencies here, assigned once in initialize.
     */
    public AppComponent appComponent;

    public DaggerServiceComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        this.appComponent = Builder.getAppComponent(builder);
    }

    private BootReceiverService injectBootReceiverService(BootReceiverService instance) {
        // The check runs on every inject. If the parent returns null, checkNotNull throws
        // NullPointerException with the given message and the service is left uninjected.
        BootReceiverServiceInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private FusedLocationService injectFusedLocationService(FusedLocationService instance) {
        FusedLocationServiceInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private GpsProviderReceiverService injectGpsProviderReceiverService(GpsProviderReceiverService instance) {
        GpsProviderReceiverServiceInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private NewGpsService injectNewGpsService(NewGpsService instance) {
        NewGpsServiceInjector.injectDataManager(instance, Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(BootReceiverService bootReceiverService) {
        injectBootReceiverService(bootReceiverService);
    }

    @Override
    public void inject(FusedLocationService fusedLocationService) {
        injectFusedLocationService(fusedLocationService);
    }

    @Override
    public void inject(GpsProviderReceiverService gpsProviderReceiverService) {
        injectGpsProviderReceiverService(gpsProviderReceiverService);
    }

    @Override
    public void inject(NewGpsService newGpsService) {
        injectNewGpsService(newGpsService);
    }

    public static final class Builder {
        public AppComponent appComponent;

        public Builder() {
        }

        public static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        /**
         * Kept for compatibility: the module is null-checked and then discarded, since nothing in
         * this class reads it.
         */
        @Deprecated
        public Builder serviceModule(ServiceModule serviceModule) {
            Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * appComponent is the only required input. Without it, build throws IllegalStateException
         * naming AppComponent.
         */
        public ServiceComponent build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerServiceComponent(this);
            }
        }
    }
}
