/*
 * Builds the User-Agent as the package name, its versionName, the Android release and the device
 * model.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * "package/version (Android release; model)".
 */
public class UserAgentImpl implements UserAgent {
    @Override
    public String getUserAgent(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, the version is left empty and the result reads
            // "package/ (Android …)" rather than failing.
            version = "";
        }
        return context.getPackageName() + "/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
