/*
 * Sends the installed version name to the server and handles the reply on the schedulers from
 * RxUtils. The force flag is stored on the activity, and a non-empty message opens a dialog whose
 * OK button opens the store URL. The returned Disposable lets the caller cancel the request.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.appinformation.VersionModel;
import com.lolaflora.terminus.R;

import io.reactivex.disposables.Disposable;

/**
 * Asks the server whether this version is outdated. A message means a newer version exists; with
 * Force the dialog cannot be dismissed and the check runs again on every resume.
 */
public final class ForceUpdateChecker {

    private ForceUpdateChecker() {
    }

    public static Disposable check(DataManager dataManager, BaseActivity activity) {
        return dataManager.getAppVersion(versionName(activity))
                .compose(RxUtils.applySchedulers())
                .subscribe(version -> {
                    // Set before the message check, so the flag is updated even when no dialog
                    // appears.
                    activity.setForceUpdate(version.isForce());
                    if (StringUtils.isNotEmpty(version.getMessage())) {
                        showDialog(activity, version);
                    }
                }, ErrorLogger::log);
    }

    private static void showDialog(BaseActivity activity, VersionModel version) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title(R.string.warning_info)
                .content(version.getMessage())
                .cancelable(!version.isForce())
                .positiveText(R.string.warning_okay)
                .onPositive((dialog, which) -> {
                    // Failures from startActivity, such as no app able to open the URL, are logged
                    // instead of thrown.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getStoreUrl())));
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }
                });
        if (version.isForce()) {
            // With autoDismiss off, OK does not close the dialog, and with cancelable off it
            // cannot be dismissed, so a forced update keeps it on screen.
            builder.autoDismiss(false);
        } else {
            builder.negativeText(R.string.close);
        }
        builder.show();
    }

    private static String versionName(BaseActivity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.log(e);
            // An empty version name is sent when the package lookup fails, and the request still
            // goes out.
            return "";
        }
    }
}
