/*
 * Gates two OrderDetailActivity actions behind runtime permissions. Each check method runs the
 * action when the permission is held; otherwise it shows the activity's rationale with a request
 * object or asks the system directly. The activity must forward onRequestPermissionsResult here,
 * where request codes 0 and 1 route the result. The phone call needs its index after the dialog
 * returns, so the index waits in a static pending request that is cleared after each CALL_PHONE
 * result. Request objects hold the activity weakly, and their callbacks do nothing once it is
 * gone.
 */
package com.rallemex.terminus.ui.orderdetail;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Runs OrderDetailActivity.showCamera once CAMERA is granted and callPhoneAt once CALL_PHONE is
 * granted (the shape PermissionsDispatcher generates for its @NeedsPermission methods). Both share
 * the activity's rationale, denied and never-ask-again handlers.
 */
final class OrderDetailActivityPermissionsDispatcher {
    private static final int REQUEST_SHOWCAMERA = 0;

    private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.CAMERA"};

    private static final int REQUEST_CALLPHONEAT = 1;

    private static final String[] PERMISSION_CALLPHONEAT = new String[] {"android.permission.CALL_PHONE"};

    /**
     * Set before the rationale or system dialog, then read and cleared when the CALL_PHONE result
     * arrives. Being static, it holds only one pending call, and a newer request replaces an older
     * one.
     */
    private static GrantableRequest PENDING_CALLPHONEAT;

    private OrderDetailActivityPermissionsDispatcher() {
    }

    static void showCameraWithPermissionCheck(@NonNull OrderDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
            target.showPermissionRationale(new ShowCameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }
    }

    static void callPhoneAtWithPermissionCheck(@NonNull OrderDetailActivity target, int index) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLPHONEAT)) {
            target.callPhoneAt(index);
        } else {
            PENDING_CALLPHONEAT = new CallPhoneAtPermissionRequest(target, index);
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONEAT)) {
                target.showPermissionRationale(PENDING_CALLPHONEAT);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONEAT, REQUEST_CALLPHONEAT);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull OrderDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                    target.onPermissionNeverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
                break;
            case REQUEST_CALLPHONEAT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_CALLPHONEAT != null) {
                        // grant calls callPhoneAt with the index saved when the request was made.
                        PENDING_CALLPHONEAT.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLPHONEAT)) {
                    target.onPermissionNeverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
                // Cleared on grant and on denial alike, so a later result cannot replay an old
                // call.
                PENDING_CALLPHONEAT = null;
                break;
            default:
                break;
        }
    }

    private static final class ShowCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<OrderDetailActivity> weakTarget;

        private ShowCameraPermissionRequest(@NonNull OrderDetailActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            OrderDetailActivity target = weakTarget.get();
            // The activity may have been collected while the rationale was shown; nothing is
            // requested then.
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }

        @Override
        public void cancel() {
            OrderDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }
    }

    private static final class CallPhoneAtPermissionRequest implements GrantableRequest {
        private final WeakReference<OrderDetailActivity> weakTarget;

        private final int index;

        private CallPhoneAtPermissionRequest(@NonNull OrderDetailActivity target, int index) {
            this.weakTarget = new WeakReference<>(target);
            this.index = index;
        }

        @Override
        public void proceed() {
            OrderDetailActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONEAT, REQUEST_CALLPHONEAT);
        }

        @Override
        public void cancel() {
            OrderDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }

        @Override
        public void grant() {
            // Runs the deferred call with the stored index; the check method calls callPhoneAt
            // directly instead when the permission is already held.
            OrderDetailActivity target = weakTarget.get();
            if (target == null) return;
            target.callPhoneAt(index);
        }
    }
}
