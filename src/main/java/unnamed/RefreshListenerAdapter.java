/*
 * Bridges a Kotlin no-argument function to SwipeRefreshLayout's refresh callback; the function's
 * result is ignored.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

/**
 * Runs a function on each swipe-to-refresh.
 */
public final class RefreshListenerAdapter implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The wildcard lets any Kotlin lambda be passed, including ones returning Unit.
     */
    private final Function0<?> onRefresh;

    public RefreshListenerAdapter(Function0<?> onRefresh) {
        this.onRefresh = onRefresh;
    }

    @Override
    public void onRefresh() {
        onRefresh.invoke();
    }
}
