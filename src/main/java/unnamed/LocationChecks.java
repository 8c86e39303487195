package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Location provider, permission and mock-location checks, and the settings screens that fix them.
 */
public final class LocationChecks {

    private LocationChecks() {
    }

    public static LocationManager getLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGpsProviderEnabled(Context context) {
        return getLocationManager(context).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Whether GPS or the network provider is on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = getLocationManager(context);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** GPS when it is on, else the network provider. */
    public static String getProvider(Context context) {
        return isGpsProviderEnabled(context) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    @SuppressWarnings("deprecation")
    public static boolean isMockLocation(Location location, Context context) {
        return location != null && location.isFromMockProvider();
    }

    /** A fix that must not be sent: missing or from a mock provider. */
    public static boolean isLocationIgnored(Location location, Context context) {
        return location == null || isMockLocation(location, context);
    }

    public static void openMockSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }

    public static void openProviderSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
