/*
 * Runs as a sticky background service that tracks the device position and uploads buffered
 * positions to the server on a timer. onStartCommand fetches the tracking and sync intervals from
 * the server, registers for location updates, resolves the current user's driver id and then
 * starts an Rx pipeline driven by two timers: one polls the last known location, the other turns
 * the shared locations list into a LocationRequest and sends it. Position timestamps are shifted
 * by serverTimeOffset, which a separate 15-minute timer keeps in step with the server clock. All
 * subscriptions go into one CompositeDisposable, which is cleared on restart and on destroy; a 401
 * reply stops the service, and disabled location may post warning notifications.
 */
package com.rallemex.terminus.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import com.rallemex.codebase.exceptions.RetrofitException;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.di.component.DaggerServiceComponent;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.location.LocationRequest;
import com.rallemex.terminus.models.location.LocationResponse;
import com.rallemex.terminus.models.location.dto.LocationRequestItem;
import com.rallemex.terminus.ui.home.HomeActivity;
import com.lolaflora.terminus.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BooleanChecks;
import unnamed.DateParser;
import unnamed.ErrorLogger;
import unnamed.ExtrasValidator;
import unnamed.LocationNotifications;
import unnamed.ListChecks;
import unnamed.LocationChecks;
import io.reactivex.functions.Predicate;
import com.annimon.stream.Stream;
import javax.inject.Inject;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.Nullable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class NewGpsService extends Service implements LocationListener {
    public static final String EXTRA_ASK_FOR_GPS = "ASK_FOR_GPS";

    @Inject
    public DataManager dataManager;
    /**
     * Holds every subscription this service starts; it is created in onCreate, so addDisposable
     * must not run before then.
     */
    public CompositeDisposable disposables;
    public LocationManager locationManager;
    /**
     * Phone clock minus server clock in milliseconds, subtracted from the current time to stamp
     * positions in server time; it stays zero until the first time sync succeeds.
     */
    public long serverTimeOffset;
    public String locationProvider;

    /**
     * Set once the driver lookup returns; until then the ready predicate holds back every send
     * tick.
     */
    public Integer driverId;
    /**
     * Positions waiting to be sent; the send pipeline reads it on a timer tick and removes the
     * sent head after a successful reply.
     */
    public final List<Location> locations = new ArrayList<>();

    /**
     * Seconds between send ticks; the default is replaced by the server's sync interval in
     * onStartCommand.
     */
    public int sendInterval = 60; // 1 minute
    /**
     * Seconds used both as the minimum time between location updates and as the last-known poll
     * period; replaced by the server value before use.
     */
    public int locationUpdateInterval = 20;

    /**
     * Creates a function that builds a location request from the pending location list
     *
     * @return location request source
     */
    private Function<Long, Observable<LocationRequest>> createLocationRequestSource() {
        // The tick value is ignored; each tick maps the current pending list into a new list of
        // items carrying driverId, longitude, latitude and the stamped time.
        return tick -> {
            LocationRequest request = new LocationRequest();
            request.setLocations(
                    Stream.of(locations)
                            .map(location ->
                                    new LocationRequestItem(
                                            driverId,
                                            location.getLongitude(),
                                            location.getLatitude(),
                                            location.getTime()
                                    )
                            )
                            .toList()
            );
            return Observable.just(request);
        };
    }

    /**
     * Creates a predicate that checks whether pending locations and a driver id are available.
     *
     * @return true if driver id and location data available
     */
    private Predicate<Long> createReadyPredicate() {
        // Both conditions must hold, so sending waits until at least one position is buffered and
        // the driver id has been resolved.
        return tick -> ListChecks.isNotEmpty(locations) && ExtrasValidator.isPresent(driverId);
    }

    /**
     * Returns location time adjusted with {@code serverTimeOffset}.
     *
     * @return location time
     */
    private long getAdjustedTime() {
        // With the phone 3000 ms ahead of the server, serverTimeOffset is 3000 and a phone time of
        // 1,000,000 ms becomes 997,000 ms, the server's clock.
        return System.currentTimeMillis() - serverTimeOffset;
    }

    /**
     * Starts location updates if location is enabled, otherwise asks for gps.
     */
    private void startLocationUpdates() {
        // Manager and provider are kept in fields because the poller, onDestroy and
        // onProviderDisabled reuse them.
        locationManager = LocationChecks.getLocationManager(this);
        locationProvider = LocationChecks.getProvider(this);

        if (LocationChecks.isLocationEnabled(this)) {
            // Updates arrive no more often than locationUpdateInterval seconds (20 becomes 20000
            // ms) and only after a move of 10 metres.
            locationManager.requestLocationUpdates(locationProvider, TimeUnit.SECONDS.toMillis(locationUpdateInterval), 10, this);
        } else {
            // No listener is registered in this branch; the user is warned instead.
            askForGps();
        }
    }

    /**
     * Creates the send function
     *
     * @return inner Observable
     */
    private Function<LocationRequest, Observable<LocationResponse>> createSendFunction() {
        // Errors are mapped by createErrorHandler before concatMap, so a failed send ends only
        // this inner request and not the outer timer stream.
        return r -> dataManager
                .getLocation(r)
                .onErrorResumeNext(createErrorHandler())
                .concatMap(response -> {
                    // Only an explicit success clears entries; otherwise the positions stay
                    // buffered and go out again on the next send tick.
                    if (ExtrasValidator.isPresent(response) && BooleanChecks.isTrue(response.getIsSuccess())) {
                        // clear sent locations from list
                        locations.subList(0, Math.min(r.getLocations().size(), locations.size())).clear();
                    }
                    // Nothing is emitted downstream; the send chain runs only for its side effect.
                    return Observable.empty();
                });
    }

    /**
     * Shows a location notification when the app is not in the foreground.
     */
    private void askForGps() {
        Intent notificationIntent = new Intent(this, HomeActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The extra tells HomeActivity it was opened to prompt for GPS.
        notificationIntent.putExtra(EXTRA_ASK_FOR_GPS, true);

        // The foreground check runs on a new thread and the notification is posted on the main
        // thread, and only when the app is not visible.
        addDisposable(
                isAppInForeground(this)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isForeground -> {
                                    if (!isForeground) {
                                        LocationNotifications.showWarning(this, notificationIntent, getString(R.string.permissions_location));
                                    }
                                }
                                , ErrorLogger::log));
    }

    /**
     * Sends user to gps settings when gps disabled.
     */
    private void openLocationSettings() {
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // A service context has no task of its own, so NEW_TASK is required to start an activity
        // from it.
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        LocationNotifications.showWarning(this, settingsIntent, getString(R.string.warning_provider_disabled));

        // After the settings warning it also runs the foreground-gated GPS prompt.
        askForGps();
    }

    /**
     * Shows a notification with a single login warning.
     */
    private void showSingleLoginWarning() {
        Intent notificationIntent = new Intent(this, HomeActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        LocationNotifications.showWarning(this, notificationIntent, getString(R.string.warning_single_login));
    }

    /**
     * Polls location (for last known) and sends it with a specific interval
     *
     * @return location send result
     */
    private Observable<Boolean> startSendingLocations() {
        // zip pairs one emission from each timer chain into true; the real work, buffering polled
        // positions and sending requests, happens as side effects inside those chains.
        return Observable
                .zip(
                        Observable.interval(5, locationUpdateInterval, TimeUnit.SECONDS)
                                .concatMap(createLastKnownLocationPoller()),
                        Observable.interval(sendInterval, TimeUnit.SECONDS)
                                .filter(createReadyPredicate())
                                .concatMap(createLocationRequestSource())
                                .filter(r -> ExtrasValidator.isPresent(r) && ListChecks.isNotEmpty(r.getLocations()))
                                .concatMap(createSendFunction()),
                        (t1, t2) -> true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates a function for resolving errors while sending a location
     *
     * @return Observable
     */
    private Function<Throwable, ObservableSource<? extends LocationResponse>> createErrorHandler() {
        return throwable -> {
            if (throwable instanceof RetrofitException) {
                RetrofitException retrofitError = (RetrofitException) throwable;
                // A 401 HTTP reply shows the single-login warning and stops the service; returning
                // empty completes this send without a response.
                if (retrofitError.getKind() == RetrofitException.ErrorKind.HTTP
                        && retrofitError.getResponse().code() == 401) {
                    showSingleLoginWarning();
                    stopSelf();
                    return Observable.empty();
                }
            }
            // Any other error becomes a blank response so the send chain continues with the next
            // tick.
            return Observable.just(new LocationResponse());
        };
    }

    /**
     * Will sync server time in the background.
     */
    private void syncServerTime() {
        // Fires at once and then every 15 minutes; concatMap waits for each info call before
        // starting the next one.
        addDisposable(
                Observable
                        .interval(0, 15, TimeUnit.MINUTES)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .concatMap(tick -> dataManager.getInformation())
                        .subscribe(infoResponse -> {
                            final Date serverTimeUtc = DateParser.parseServerTime(infoResponse.getServerUtcTime());

                            // An unparsable server time leaves the previous offset in place.
                            if (ExtrasValidator.isPresent(serverTimeUtc)) {
                                long phoneTimeUtc = System.currentTimeMillis();
                                // Phone at 12:00:05 and server at 12:00:00 gives an offset of 5000
                                // ms.
                                serverTimeOffset = phoneTimeUtc - serverTimeUtc.getTime();
                            }
                        }, ErrorLogger::log)
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must finish before onStartCommand uses dataManager.
        DaggerServiceComponent.builder()
                .appComponent(((BaseApplication) getApplication()).getAppComponent())
                .build()
                .inject(this);

        disposables = new CompositeDisposable();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    @Override
    public void onDestroy() {
        // Cancels all timers and requests first so no pipeline callback runs after destroy.
        disposables.clear();

        // locationManager is still null if the start chain never reached startLocationUpdates.
        if (ExtrasValidator.isPresent(locationManager) && LocationChecks.isLocationEnabled(this)) {
            locationManager.removeUpdates(this);
        } else {
            askForGps();
        }

        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        // update location time
        location.setTime(getAdjustedTime());

        handleLocation(location);
    }

    @Override
    public void onProviderDisabled(String s) {
        if (LocationChecks.isLocationEnabled(this)) {
            openLocationSettings();

            locationManager.removeUpdates(this);
            stopSelf();
        } else {
            askForGps();
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
        // Unused.
    }

    @Override
    public void onProviderEnabled(String s) {
        // Unused.
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // dispose if already has disposables
        if (ExtrasValidator.isPresent(disposables) && disposables.size() > 0) {
            disposables.clear();
        }

        syncServerTime();

        addDisposable(
                dataManager
                        .getInformation()
                        .concatMap(infoResponse -> {
                            // Server values replace the defaults before the listener and timers
                            // are created, because those read the fields at creation time.
                            locationUpdateInterval = infoResponse.getLocationTrackingInterval();
                            sendInterval = infoResponse.getLocationSyncInterval();

                            startLocationUpdates();
                            // The chain continues in order: current user id, then driver lookup,
                            // then the send pipeline.
                            return dataManager.getCurrentUserId();
                        })
                        .concatMap(userId -> dataManager.getDriver(userId))
                        .concatMap(driver -> {
                            driverId = driver.getDriverId();
                            return startSendingLocations();
                        })
                        .subscribe(result -> {
                        }, ErrorLogger::log)
        );

        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again; the intent is not read here.
        return START_STICKY;
    }

    private void handleLocation(Location location) {
        // Locations are currently not stored.
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    private Function<? super Long, ? extends Observable<? extends R>> createLastKnownLocationPoller() {
        // Stamps the polled fix with server-adjusted time, as onLocationChanged does; each tick
        // returns empty and emits nothing.
        return tick -> {
            if (LocationChecks.isLocationEnabled(this)) {
                Location lastKnownLocation = locationManager.getLastKnownLocation(locationProvider);

                if (ExtrasValidator.isPresent(lastKnownLocation)) {
                    lastKnownLocation.setTime(getAdjustedTime());
                    handleLocation(lastKnownLocation);
                }
            } else {
                askForGps();
            }

            return Observable.empty();
        };
    }

    /**
     * Computed synchronously and wrapped in an Observable: true only when a running process named
     * like this package has foreground importance, and a null process list counts as background.
     */
    private Observable<Boolean> isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> rapid = am.getRunningAppProcesses();

        if (rapid == null)
            return Observable.just(false);

        String pkgName = context.getPackageName();

        for (ActivityManager.RunningAppProcessInfo info : rapid) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (info.processName.equals(pkgName)) return Observable.just(true);
            }
        }

        return Observable.just(false);
    }
}
