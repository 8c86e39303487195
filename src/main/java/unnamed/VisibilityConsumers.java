package unnamed;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * Consumers that show a view for true and give it another visibility for false.
 */
public final class VisibilityConsumers {

    private VisibilityConsumers() {
    }

    public static Consumer<Boolean> visibilityConsumer(View view, int visibilityWhenFalse) {
        return visible -> view.setVisibility(visible ? View.VISIBLE : visibilityWhenFalse);
    }
}
