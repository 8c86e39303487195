/*
 * Keeps a buffer of device locations and posts it to the server in timed batches while running in
 * the foreground. onStartCommand loads the tracking and sync intervals, starts fused updates and
 * resolves the driver id. It then runs startLocationSync, whose two timers poll the last known
 * location and send the buffer. Locations are stamped with getAdjustedTime, whose offset
 * syncServerTime refreshes every 15 minutes. Confirmed sends trim the buffer, and an unauthorized
 * reply stops the service.
 */
package com.rallemex.terminus.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;

import com.rallemex.codebase.exceptions.RetrofitException;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.di.component.DaggerServiceComponent;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.location.LocationResponse;
import com.rallemex.terminus.models.location.dto.LocationRequestItem;
import com.rallemex.terminus.ui.home.HomeActivity;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.lolaflora.terminus.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ExtrasValidator;
import io.reactivex.functions.Predicate;
import unnamed.LocationNotifications;
import unnamed.LocationChecks;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.annimon.stream.Stream;
import javax.inject.Inject;
import com.google.android.gms.location.FusedLocationProviderClient;
import io.reactivex.schedulers.Schedulers;
import unnamed.ErrorLogger;
import androidx.annotation.Nullable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.android.gms.tasks.OnCompleteListener;
import io.reactivex.functions.Function;
import unnamed.ListChecks;
import unnamed.DateParser;
import unnamed.BooleanChecks;

/**
 * Service for sending location updates to server using foreground mode.
 */
public class FusedLocationService extends Service {

    @Inject
    public DataManager dataManager;

    public static final String TAG = "FusedLocationService";

    /**
     * Boolean extra set on the HomeActivity intent that showPermissionsPrompt builds.
     */
    public static final String ASK_FOR_GPS_EXTRA = "ASK_FOR_GPS";

    /**
     * Holds every subscription this service starts; it is created in onCreate and cleared in
     * onDestroy and by each onStartCommand.
     */
    public CompositeDisposable disposables;
    /**
     * Null until requestLocationUpdates runs, which happens only after getInformation answers;
     * onDestroy checks it before removing updates.
     */
    public FusedLocationProviderClient locationClient;

    public BroadcastReceiver gpsStateReceiver;

    /**
     * Pending locations in arrival order; entries are added only by addLocation, at the end, and
     * the send path trims from the front.
     */
    public final List<Location> locations = new ArrayList<>();

    /**
     * Defaults in seconds, which the server's sync and tracking intervals replace before any timer
     * starts.
     */
    public int sendIntervalSeconds = 60;
    public int collectIntervalSeconds = 20;

    /**
     * Null until getDriver answers; createLocationFilter holds back sends while it is missing.
     */
    public Integer driverId;
    /**
     * Local clock minus server clock, in milliseconds; it stays 0 until the first time sync
     * succeeds.
     */
    public long serverTimeOffset;

    @Override
    public void onCreate() {
        super.onCreate();

        DaggerServiceComponent.builder()
                .appComponent(((BaseApplication) getApplication()).getAppComponent())
                .build()
                .inject(this);

        disposables = new CompositeDisposable();

        // Runs on every provider change: with GPS off it posts the settings warning, and with GPS
        // on it removes that warning.
        gpsStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!LocationChecks.isGpsProviderEnabled(context))
                    openLocationSettings();
                else
                    LocationNotifications.dismissWarning(context);
            }
        };
        final IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // Registered here and unregistered in onDestroy, so its lifetime matches the service
        // instance.
        registerReceiver(gpsStateReceiver, filter);
    }

    @Override
    public void onDestroy() {
        System.err.println("FusedLocationService onDestroy");

        unregisterReceiver(gpsStateReceiver);
        // Clearing disposes the timers and network calls, which stops sync before location updates
        // are removed below.
        disposables.clear();

        // Updates are removed only if a client was created; without permission the prompt is
        // posted instead.
        if (ExtrasValidator.isValid(locationClient)) {
            if (LocationChecks.hasLocationPermission(FusedLocationService.this))
                locationClient.removeLocationUpdates(locationCallback);
            else
                showPermissionsPrompt();
        }

        LocationNotifications.dismissWarning(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.err.println("FusedLocationService onStartCommand");

        final Intent instance = new Intent(this, HomeActivity.class);
        instance.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        final Pair<Integer, Notification> notification = LocationNotifications.buildForegroundNotification(this, instance, getString(R.string.app_name));
        // startForeground is called before any other work on every start command, as the platform
        // requires after startForegroundService.
        startForeground(notification.first, notification.second);

        // A repeated start command disposes the previous pipelines, so timers and requests from an
        // earlier start do not run twice.
        if (ExtrasValidator.isValid(disposables) && disposables.size() > 0)
            disposables.clear();

        syncServerTime();

        addDisposable(
                dataManager
                        .getInformation()
                        .concatMap(response -> {
                            // The intervals must be set before requestLocationUpdates and
                            // startLocationSync read them; the steps below run in order for each
                            // information response.
                            this.collectIntervalSeconds = response.getLocationTrackingInterval();
                            this.sendIntervalSeconds = response.getLocationSyncInterval();
                            requestLocationUpdates();

                            return dataManager.getCurrentUserId();
                        })
                        .concatMap(userId -> dataManager.getDriver(userId))
                        .concatMap(driver -> {
                            // driverId is set before startLocationSync starts, so every request
                            // item built later carries it.
                            this.driverId = driver.getDriverId();

                            return startLocationSync();
                        })
                        .subscribe(empty -> {}, ErrorLogger::log));

        // START_STICKY asks the system to recreate the service if its process is killed, which
        // runs onStartCommand again and rebuilds every pipeline.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Receives fused updates on the main looper passed in requestLocationUpdates, so buffer writes
     * here run on the main thread.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            if (result == null || result.getLastLocation() == null) {
                Log.i(TAG, "onLocationResult: location is not found");
                return;
            }

            Location location = result.getLastLocation();
            // The fix time is replaced with the server-adjusted current time, so reports carry
            // server time rather than the device's clock.
            location.setTime(getAdjustedTime());
            addLocation(location);
        }

        @Override
        public void onLocationAvailability(LocationAvailability availability) {
            // Only the available case is handled; an unavailable report leaves any shown warning
            // in place.
            if (availability.isLocationAvailable()) {
                LocationNotifications.dismissWarning(FusedLocationService.this);
                Log.i(TAG, "onLocationAvailability: available");
            }
        }
    };

    private void requestLocationUpdates() {
        final LocationRequest locationRequest = LocationRequest.create();
        // high accuracy priority
        locationRequest.setPriority(100);

        locationRequest.setInterval(TimeUnit.SECONDS.toMillis(collectIntervalSeconds));
        // With the default 20 s collection interval, updates are requested every 20000 ms and
        // accepted as often as every 10000 ms.
        locationRequest.setFastestInterval(TimeUnit.SECONDS.toMillis(collectIntervalSeconds) / 2);
        // A displacement of 0 metres means updates arrive even when the device has not moved.
        locationRequest.setSmallestDisplacement(0.0F);

        final LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();

        // The outcome of the settings check does not decide anything; the request below proceeds
        // either way.
        LocationServices.getSettingsClient(FusedLocationService.this).checkLocationSettings(locationSettingsRequest)
                .addOnCompleteListener((OnCompleteListener<LocationSettingsResponse>) task -> {
                    if (task.isSuccessful()) {
                        // NOOP
                    } else if (task.isComplete()) {
                        // NOOP
                    } else if (task.isCanceled()) {
                        task.getException().printStackTrace();
                    }
                });

        final LocationManager manager = LocationChecks.getLocationManager(this);
        manager.getProviders(true);

        // Created here, after the intervals are known; onDestroy uses this client and the same
        // callback to stop updates.
        locationClient = LocationServices.getFusedLocationProviderClient(FusedLocationService.this);
        locationClient.setMockMode(false);

        // Without permission no updates are requested, and the warning path runs instead.
        if (LocationChecks.hasLocationPermission(FusedLocationService.this))
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        else
            showPermissionsPrompt();
    }

    /**
     * Posts the permission warning only when the app is not in the foreground; tapping it opens
     * HomeActivity with ASK_FOR_GPS_EXTRA set to true.
     */
    private void showPermissionsPrompt() {
        // warn about the missing location permission while the app is in background
        final Intent instance = new Intent(FusedLocationService.this, HomeActivity.class);
        instance.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.putExtra(ASK_FOR_GPS_EXTRA, true);

        // isAppInForeground computes its answer when called, on the calling thread; the schedulers
        // only move delivery of that single value to the main thread.
        addDisposable(isAppInForeground(FusedLocationService.this)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(foreground -> {
                    if (!foreground)
                        LocationNotifications.showWarning(
                                FusedLocationService.this,
                                instance,
                                getString(R.string.permissions_location));
                }, ErrorLogger::log));
    }

    /**
     * Called from gpsStateReceiver when GPS is off; the warning opens the system location settings
     * as a new task that stays out of history and recents.
     */
    private void openLocationSettings() {
        // build intent for open location settings
        final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        // show notification after create settings intent
        LocationNotifications.showWarning(this, intent, getString(R.string.warning_provider_disabled));
    }

    /**
     * Shows the single login warning after an unauthorized response.
     */
    private void showSingleLoginWarning() {
        final Intent logoutIntent = new Intent(FusedLocationService.this, HomeActivity.class);
        logoutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        LocationNotifications.showNotice(this, logoutIntent, getString(R.string.warning_single_login));
    }

    private Observable<Boolean> startLocationSync() {
        // Neither branch emits items, because each ends in a concatMap that returns an empty
        // Observable. The zipper therefore never runs, and the combined stream only keeps both
        // timers subscribed. The poller first fires after one full interval, for example at 20 s,
        // and then every 20 s.
        return Observable.zip(

                // every n seconds collect location data from system and save cache
                Observable
                        .interval(collectIntervalSeconds, collectIntervalSeconds, TimeUnit.SECONDS)
                        .concatMap(createLocationCollector()),

                // send updated reports every n seconds
                Observable
                        .interval(sendIntervalSeconds, TimeUnit.SECONDS)
                        // the buffer is read on the main thread, where the callbacks add to it
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(createLocationFilter())
                        .concatMap(createLocationRequestMapper())
                        .filter(request -> ExtrasValidator.isValid(request) && ListChecks.isNotEmpty(request.getLocations()))
                        .concatMap(createResponseHandler()),

                (throttle, apply) -> true)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies the whole buffer into request items tagged with driverId; the buffer itself stays
     * intact until a confirmed send trims it.
     */
    private Function<Long, Observable<com.rallemex.terminus.models.location.LocationRequest>> createLocationRequestMapper() {
        return time -> {
            final com.rallemex.terminus.models.location.LocationRequest request = new com.rallemex.terminus.models.location.LocationRequest();
            request.setLocations(
                    Stream.of(locations)
                            .map(location -> new LocationRequestItem(
                                    driverId,
                                    location.getLongitude(),
                                    location.getLatitude(),
                                    location.getTime()))
                            .toList());

            return Observable.just(request);
        };
    }

    /**
     * Skips a send tick when the buffer is empty or the driver id is not yet known.
     */
    private Predicate<Long> createLocationFilter() {
        return aLong -> ListChecks.isNotEmpty(locations) && ExtrasValidator.isPresent(driverId);
    }

    /**
     * A 401 HTTP error shows the single-login notice, stops the service and ends that send with no
     * response. Any other error maps to a new LocationResponse, so the send loop goes on instead
     * of terminating.
     */
    private Function<Throwable, ObservableSource<? extends LocationResponse>> createErrorHandler() {
        return throwable -> {
            if (throwable instanceof RetrofitException) {
                RetrofitException exception = (RetrofitException) throwable;
                if (exception.getKind() == RetrofitException.ErrorKind.HTTP) {

                    if (exception.getResponse().code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        showSingleLoginWarning();

                        // stop service after an unauthorized response
                        stopSelf();
                        return Observable.empty();
                    }
                }
            }

            return Observable.just(new LocationResponse());
        };
    }

    /**
     * On success, removes only as many leading entries as were sent. For example, with 3 sent and
     * 5 buffered (2 arrived during the call), the first 3 go and the 2 newer ones stay; min keeps
     * the range in bounds if the buffer has shrunk.
     */
    private Function<com.rallemex.terminus.models.location.LocationRequest, Observable<LocationResponse>> createResponseHandler() {
        return locationRequest -> dataManager
                .getLocation(locationRequest)
                .onErrorResumeNext(createErrorHandler())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(response -> {
                    // The sent locations are removed only on an explicit true; null or false keeps
                    // every location for the next send.
                    if (ExtrasValidator.isValid(response) && BooleanChecks.isTrue(response.getIsSuccess()))
                        locations.subList(0, Math.min(locationRequest.getLocations().size(), locations.size())).clear();

                    return Observable.empty();
                });
    }

    /**
     * Each tick asks the fused client for its last known location asynchronously and returns at
     * once; the listener checks the result with ExtrasValidator, then time-stamps it and buffers
     * it.
     */
    private Function<? super Long, ? extends Observable<? extends R>> createLocationCollector() {
        return time -> {

            if (LocationChecks.hasLocationPermission(FusedLocationService.this)) {
                // locationClient is already set here, because requestLocationUpdates runs earlier
                // in the onStartCommand chain than startLocationSync.
                locationClient.getLastLocation()
                        .addOnCompleteListener((OnCompleteListener<Location>) task -> {
                            if (task.isSuccessful()) {
                                final Location element = task.getResult();

                                if (ExtrasValidator.isValid(element)) {
                                    Log.i(TAG, "collectLocations: task successful");

                                    element.setTime(getAdjustedTime());
                                    addLocation(element);
                                }
                            } else if (task.isComplete()) {
                                Log.i(TAG, "collectLocations: task completed");
                            } else if (task.isCanceled()) {
                                Log.i(TAG, "collectLocations: task cancel");

                                task.getException().printStackTrace();
                            }
                        });
            } else {
                showPermissionsPrompt();
            }

            return Observable.empty();
        };
    }

    /**
     * Converts local time to server time: if the device runs 5000 ms ahead, the offset is 5000 and
     * the result is the current time minus 5000.
     */
    private long getAdjustedTime() {
        return System.currentTimeMillis() - serverTimeOffset;
    }

    private void syncServerTime() {
        final long interval = 15;

        // The initial delay is 0, so the offset is synced at once and then every 15 minutes.
        addDisposable(Observable.interval(0, interval, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(aLong -> dataManager.getInformation())
                .subscribe(response -> {
                    final Date date = DateParser.parseServerTime(response.getServerUtcTime());

                    if (ExtrasValidator.isValid(date)) {
                        // Positive when the device clock is ahead of the server; a response whose
                        // time does not pass the check keeps the previous offset.
                        serverTimeOffset = System.currentTimeMillis() - date.getTime();
                    }
                }, ErrorLogger::log));
    }

    private void addLocation(Location location) {
        if (LocationChecks.isLocationIgnored(location, FusedLocationService.this))
            return;

        locations.add(location);
        Log.i(TAG, "checkIsValidLocationAfterAdd: " + location.toString());
    }

    /**
     * True only when a process named after this package has foreground importance; a null process
     * list counts as background.
     */
    private Observable<Boolean> isAppInForeground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> appProcesses = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningAppProcesses();
        if (appProcesses == null) {
            return Observable.just(false);
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return Observable.just(true);
            }
        }
        return Observable.just(false);
    }

    private void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }
}
