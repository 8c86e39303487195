package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for Google Play services' LocationServices (play-services-location), which can't run
 * here: it hands out the stand-in clients of this folder, with the real method signatures.
 */
public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
