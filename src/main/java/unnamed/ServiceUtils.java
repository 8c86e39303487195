package unnamed;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;

/**
 * Service state checks.
 */
public final class ServiceUtils {

    private ServiceUtils() {
    }

    /**
     * Whether a service of this app with the given class is running.
     */
    public static boolean isServiceRunning(Context context, Class<? extends Service> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;

        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) return true;
        }
        return false;
    }
}
