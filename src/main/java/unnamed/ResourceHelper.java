package unnamed;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Gives presenters and mappers the screen's strings, in the screen's language, without handing
 * them the screen's views.
 */
public class ResourceHelper {

    private final Context context;

    public ResourceHelper(Context context) {
        this.context = context;
    }

    public String getString(@StringRes int id) {
        return context.getString(id);
    }
}
