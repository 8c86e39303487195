/*
 * View subclass that adds only constructors; the context-only one passes null attributes to the
 * two-argument one, which calls BaseView.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class ContextualView extends BaseView {
    public ContextualView(@NonNull Context context) {
        this(context, null);
    }

    public ContextualView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

}
