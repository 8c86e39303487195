/*
 * Both public helpers create a LinearLayoutManager, vertical or horizontal and not reversed, pass
 * it to setup, which installs it on the RecyclerView, and return it to the caller.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives a RecyclerView a linear layout manager.
 */
public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    public static LinearLayoutManager setupLinear(Context context, RecyclerView recyclerView) {
        return setup(recyclerView, new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    public static LinearLayoutManager setupHorizontal(Context context, RecyclerView recyclerView) {
        return setup(recyclerView, new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    /**
     * Returns the very manager it installed, so callers keep a handle to it.
     */
    private static LinearLayoutManager setup(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        return layoutManager;
    }
}
