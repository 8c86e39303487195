package unnamed;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Null-safe string checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Upper-cases the first letter; null and empty text come back unchanged.
     */
    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text)) return text;
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }
}
