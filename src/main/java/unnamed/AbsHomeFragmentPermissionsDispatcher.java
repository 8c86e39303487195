// Written in the form PermissionsDispatcher 4.9.2 generates for @RuntimePermissions.
package unnamed;

import androidx.annotation.NonNull;

import com.rallemex.terminus.ui.home.homefragment.AbsHomeFragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Routes AbsHomeFragment's location enabling through a runtime check of both coarse and fine
 * location. The fragment must forward onRequestPermissionsResult here, where request code 0
 * identifies the result.
 */
public final class AbsHomeFragmentPermissionsDispatcher {
  private static final int REQUEST_ENABLELOCATION = 0;

  private static final String[] PERMISSION_ENABLELOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION"};

  private AbsHomeFragmentPermissionsDispatcher() {
  }

  public static void enableLocationWithPermissionCheck(@NonNull AbsHomeFragment target) {
    // Both permissions must already be held. The check goes through the host activity, so the
    // fragment must be attached or requireActivity throws.
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ENABLELOCATION)) {
      target.enableLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ENABLELOCATION)) {
        target.requestLocation(new AbsHomeFragmentEnableLocationPermissionRequest(target));
      } else {
        // Requested through the fragment so that the result comes back to the fragment's own
        // onRequestPermissionsResult.
        target.requestPermissions(PERMISSION_ENABLELOCATION, REQUEST_ENABLELOCATION);
      }
    }
  }

  public static void onRequestPermissionsResult(@NonNull AbsHomeFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ENABLELOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.enableLocation();
      } else {
        // After a denial, a false rationale flag is read as never ask again and a true one as a
        // plain denial.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ENABLELOCATION)) {
          target.showLocationNeverAskAgain();
        } else {
          target.showLocationDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class AbsHomeFragmentEnableLocationPermissionRequest implements PermissionRequest {
    private final WeakReference<AbsHomeFragment> weakTarget;

    private AbsHomeFragmentEnableLocationPermissionRequest(@NonNull AbsHomeFragment target) {
      this.weakTarget = new WeakReference<AbsHomeFragment>(target);
    }

    @Override
    public void proceed() {
      AbsHomeFragment target = weakTarget.get();
      // Does nothing if the fragment was collected while the rationale was shown.
      if (target == null) return;
      target.requestPermissions(PERMISSION_ENABLELOCATION, REQUEST_ENABLELOCATION);
    }

    @Override
    public void cancel() {
      AbsHomeFragment target = weakTarget.get();
      if (target == null) return;
      // Declining the rationale is reported like a denial.
      target.showLocationDenied();
    }
  }
}
