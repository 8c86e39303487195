/*
 * Lets FranchiseActivity start camera capture only once the CAMERA runtime permission is held. The
 * check method either runs the capture at once or asks the system. The activity must forward its
 * permission result here so that a later grant runs the capture; request code 0 ties that result
 * to this request.
 */
package com.rallemex.terminus.ui.franchise;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Runs FranchiseActivity.startCameraCapture once the CAMERA permission is granted (the shape
 * PermissionsDispatcher generates for a @NeedsPermission method).
 */
final class FranchiseActivityPermissionsDispatcher {
    private static final int REQUEST_STARTCAMERACAPTURE = 0;

    private static final String[] PERMISSION_STARTCAMERACAPTURE = new String[] {"android.permission.CAMERA"};

    private FranchiseActivityPermissionsDispatcher() {
    }

    static void startCameraCaptureWithPermissionCheck(@NonNull FranchiseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERACAPTURE)) {
            target.startCameraCapture();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTCAMERACAPTURE, REQUEST_STARTCAMERACAPTURE);
        }
    }

    static void onRequestPermissionsResult(@NonNull FranchiseActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTCAMERACAPTURE:
                // A denial is ignored, since this request has no rationale or denied callback.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCameraCapture();
                }
                break;
            default:
                break;
        }
    }
}
