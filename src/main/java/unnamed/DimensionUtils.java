/*
 * Converts dp values to whole pixels using the display density of the given Context.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for layout code.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // Example: 16dp at density 2.0 gives 32px; any fraction is dropped by the int cast.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
