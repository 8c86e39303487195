package unnamed;

import android.hardware.Camera;

/**
 * Picks how photos are taken: the in-app CaptureActivity needs a camera it can open itself;
 * without one the system camera app is asked instead.
 */
public final class CameraSupport {

    private CameraSupport() {
    }

    @SuppressWarnings("deprecation")
    public static boolean useSystemCamera() {
        return Camera.getNumberOfCameras() == 0;
    }
}
