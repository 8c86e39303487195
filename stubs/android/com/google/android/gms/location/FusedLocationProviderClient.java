package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play services' FusedLocationProviderClient (play-services-location), which
 * can't run here. It takes its fixes from the platform LocationManager's GPS provider (which
 * Robolectric drives through ShadowLocationManager.simulateLocation) and hands a copy of each one
 * on at once as a LocationResult, on the looper given to requestLocationUpdates (null: the calling
 * thread's, as in the real client). The request's intervals are not applied. Registrations are
 * kept per callback for the whole process, as Play services keeps them, so a new client replaces or
 * removes a callback registered through another one. Mock mode is not simulated.
 */
@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {

    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final LocationManager locationManager;

    public FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** No location while the GPS provider is off, as Play services gives none with location off. */
    public Task<Location> getLastLocation() {
        final Location last = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        return Tasks.forResult(last == null ? null : new Location(last));
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        final LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(new Location(location))));
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listener);
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        final LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null)
            locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    public Task<Void> setMockMode(boolean isMockMode) {
        return Tasks.forResult(null);
    }
}
