package unnamed;

import android.view.View;

/**
 * View visibility from flags.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** VISIBLE for true, GONE for false or null. */
    public static int toVisibility(Boolean visible) {
        return Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE;
    }
}
