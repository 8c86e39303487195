package unnamed;

import android.content.Context;

/**
 * The ResourceManager over the application Context.
 */
public class ContextHelper implements ResourceManager {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
