/*
 * Guards two activity actions with runtime permissions: the camera for taking a photo, and phone
 * calls for calling the number at an index. Each WithCheck method runs the action at once if the
 * permission is held. Otherwise it passes a request object to the activity's rationale handler
 * when the system says one is due, or asks the system directly. The answer arrives through
 * handleResult, which the activity's permission-result callback must call with the same request
 * code. Only the call keeps state between asking and answering: the pending request that holds its
 * index.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.rallemex.terminus.ui.orderdetail_driver.OrderDetailDriverActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runs OrderDetailDriverActivity.takePhoto once CAMERA is granted and callPhoneAt once CALL_PHONE is
 * granted (the shape PermissionsDispatcher generates for its @NeedsPermission methods). Both share
 * the activity's rationale, denied and never-ask-again handlers.
 */
public final class OrderDetailDriverPermissions {
    /**
     * The two request codes must differ, because handleResult uses them to tell which answer
     * belongs to which action.
     */
    private static final int REQUEST_TAKEPHOTO = 0;

    private static final String[] PERMISSION_TAKEPHOTO = new String[] {"android.permission.CAMERA"};

    private static final int REQUEST_CALLPHONEAT = 1;

    private static final String[] PERMISSION_CALLPHONEAT = new String[] {"android.permission.CALL_PHONE"};

    /**
     * Static, so only one call can wait for an answer; a second ask before the answer replaces the
     * first index.
     */
    private static GrantableRequest PENDING_CALLPHONEAT;

    private OrderDetailDriverPermissions() {
    }

    public static void takePhotoWithCheck(@NonNull OrderDetailDriverActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TAKEPHOTO)) {
            target.takePhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
            // The photo request object is not stored; its proceed only asks the system again, and
            // the result runs takePhoto in handleResult.
            target.requestCallAndCameraPermissions(new TakePhotoPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }
    }

    public static void callPhoneAtWithCheck(@NonNull OrderDetailDriverActivity target, int index) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONEAT)) {
            target.callPhoneAt(index);
        } else {
            // Stored before either path, so a grant that comes through handleResult can still call
            // the right index.
            PENDING_CALLPHONEAT = new CallPhoneAtPermissionRequest(target, index);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONEAT)) {
                target.requestCallAndCameraPermissions(PENDING_CALLPHONEAT);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONEAT, REQUEST_CALLPHONEAT);
            }
        }
    }

    public static void handleResult(@NonNull OrderDetailDriverActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TAKEPHOTO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.takePhoto();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_TAKEPHOTO)) {
                    target.showPermissionDenied();
                } else {
                    target.onPermissionsRefused();
                }
                break;
            case REQUEST_CALLPHONEAT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_CALLPHONEAT != null) {
                        PENDING_CALLPHONEAT.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONEAT)) {
                    target.showPermissionDenied();
                } else {
                    target.onPermissionsRefused();
                }
                // Cleared after every call answer, granted or not, so a later result cannot place
                // the call again.
                PENDING_CALLPHONEAT = null;
                break;
            default:
                break;
        }
    }

    private static final class TakePhotoPermissionRequest implements PermissionRequest {
        /**
         * A weak reference lets a request held by a rationale dialog outlive the activity without
         * keeping it alive; each method does nothing once the activity is gone.
         */
        private final WeakReference<OrderDetailDriverActivity> weakTarget;

        private TakePhotoPermissionRequest(@NonNull OrderDetailDriverActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            OrderDetailDriverActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO);
        }

        @Override
        public void cancel() {
            OrderDetailDriverActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionsRefused();
        }
    }

    private static final class CallPhoneAtPermissionRequest implements GrantableRequest {
        private final WeakReference<OrderDetailDriverActivity> weakTarget;

        private final int index;

        private CallPhoneAtPermissionRequest(@NonNull OrderDetailDriverActivity target, int index) {
            this.weakTarget = new WeakReference<>(target);
            this.index = index;
        }

        @Override
        public void proceed() {
            OrderDetailDriverActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONEAT, REQUEST_CALLPHONEAT);
        }

        @Override
        public void cancel() {
            OrderDetailDriverActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionsRefused();
        }

        @Override
        public void grant() {
            OrderDetailDriverActivity target = weakTarget.get();
            if (target == null) return;
            target.callPhoneAt(index);
        }
    }
}
