package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Contexts whose resources resolve in a given locale. The locale also becomes the default, so
 * formatted dates and numbers follow the language of the screen.
 */
public final class LocaleContextWrapper {

    private LocaleContextWrapper() {
    }

    public static Context wrap(Context context, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
