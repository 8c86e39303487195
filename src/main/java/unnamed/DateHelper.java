package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates for display in the current default locale.
 */
public final class DateHelper {

    private static DateFormat dateFormat;

    private DateHelper() {
    }

    /** A long date such as "Monday, 5 May 2025" in the current language. */
    public static synchronized String formatDate(Date date) {
        if (dateFormat == null) dateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault());
        return dateFormat.format(date);
    }

    /** Drops the cached format, so the next date follows a changed language. */
    public static synchronized void refreshLocale() {
        dateFormat = null;
    }
}
