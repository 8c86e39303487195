// Written in the form PermissionsDispatcher 4.9.2 generates for @RuntimePermissions.
package unnamed;

import androidx.annotation.NonNull;

import com.rallemex.terminus.ui.home.loginfragment.LoginFragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runs LoginFragment's location-dependent action only once coarse and fine location are both
 * granted. When the system says a rationale is due, it asks through one first. The permission
 * result is routed back to the grant, denial or never-ask-again callbacks.
 */
public final class LoginFragmentPermissionsDispatcher {
  /**
   * Request code matched in onRequestPermissionsResult, so the fragment must forward its results
   * carrying this code.
   */
  private static final int REQUEST_ONLOCATIONPERMISSIONGRANTED = 0;

  private static final String[] PERMISSION_ONLOCATIONPERMISSIONGRANTED = new String[] {"android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION"};

  private LoginFragmentPermissionsDispatcher() {
  }

  public static void onLocationPermissionGrantedWithPermissionCheck(@NonNull LoginFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_ONLOCATIONPERMISSIONGRANTED)) {
      target.onLocationPermissionGranted();
    } else {
      // A rationale is due after an earlier denial without never-ask-again; the fragment then
      // proceeds or cancels through the request object.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONLOCATIONPERMISSIONGRANTED)) {
        target.showLocationRationale(new LoginFragmentOnLocationPermissionGrantedPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_ONLOCATIONPERMISSIONGRANTED, REQUEST_ONLOCATIONPERMISSIONGRANTED);
      }
    }
  }

  public static void onRequestPermissionsResult(@NonNull LoginFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONLOCATIONPERMISSIONGRANTED:
      // Every grant result must be granted; a single denial counts as refusal.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onLocationPermissionGranted();
      } else {
        // After a denial, a missing rationale means the user chose never ask again or policy
        // blocks the request, so the fragment is told to stop asking.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONLOCATIONPERMISSIONGRANTED)) {
          target.onLocationNeverAskAgain();
        } else {
          target.onLocationPermissionDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  private static final class LoginFragmentOnLocationPermissionGrantedPermissionRequest implements PermissionRequest {
    /**
     * The weak reference keeps a pending rationale from holding a destroyed fragment alive; once
     * the fragment is collected, proceed and cancel do nothing.
     */
    private final WeakReference<LoginFragment> weakTarget;

    private LoginFragmentOnLocationPermissionGrantedPermissionRequest(@NonNull LoginFragment target) {
      this.weakTarget = new WeakReference<LoginFragment>(target);
    }

    @Override
    public void proceed() {
      LoginFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_ONLOCATIONPERMISSIONGRANTED, REQUEST_ONLOCATIONPERMISSIONGRANTED);
    }

    @Override
    public void cancel() {
      LoginFragment target = weakTarget.get();
      if (target == null) return;
      target.onLocationPermissionDenied();
    }
  }
}
