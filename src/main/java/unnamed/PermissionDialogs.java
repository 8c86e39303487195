package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lolaflora.terminus.R;

import permissions.dispatcher.PermissionRequest;

/**
 * Dialogs around runtime permission requests.
 */
public final class PermissionDialogs {

    private PermissionDialogs() {
    }

    /**
     * Explains why a permission is needed; OK goes on to the system prompt, cancel drops it.
     */
    public static void showPermissionsRationale(Context context, @StringRes int message, PermissionRequest request) {
        new MaterialDialog.Builder(context)
            .title(R.string.warning_info)
            .content(message)
            .positiveText(R.string.warning_okay)
            .negativeText(R.string.warning_cancel)
            .cancelable(false)
            .onPositive((dialog, which) -> request.proceed())
            .onNegative((dialog, which) -> request.cancel())
            .show();
    }

    /** Tells the user that a permission is missing. */
    public static void showPermissionsInfo(Context context, @StringRes int message) {
        new MaterialDialog.Builder(context)
            .title(R.string.warning_info)
            .content(message)
            .positiveText(R.string.warning_okay)
            .show();
    }
}
