package unnamed;

import android.util.Log;

/**
 * Logs errors that are handled rather than thrown.
 */
public final class ErrorLogger {

    private static final String TAG = "Terminus";

    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }
}
