package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateParser {

    private DateParser() {
    }

    /**
     * Parses the server's UTC time ("2024-05-01T09:30:00", anything after the seconds, such as a
     * fraction or a trailing Z, is ignored) as UTC.
     *
     * @return the date, or null when the text is missing or unparsable
     */
    public static Date parseServerTime(String serverUtcTime) {
        if (serverUtcTime == null)
            return null;

        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(serverUtcTime);
        } catch (ParseException e) {
            return null;
        }
    }
}
