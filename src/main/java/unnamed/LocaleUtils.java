package unnamed;

import android.text.TextUtils;

import com.rallemex.codebase.helper.SpHelper;

import java.util.Locale;

/**
 * The app's locale: the stored language, else the device's.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static Locale getLocale(SpHelper sp) {
        String language = sp.getLanguage();
        return TextUtils.isEmpty(language) ? Locale.getDefault() : fromCode(language);
    }

    /**
     * A locale from a language code or culture name such as "tr", "tr-TR" or "tr_TR".
     */
    public static Locale fromCode(String code) {
        return Locale.forLanguageTag(code.replace('_', '-'));
    }
}
