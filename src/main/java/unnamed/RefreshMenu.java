package unnamed;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.lolaflora.terminus.R;

import io.reactivex.Observable;

/**
 * Taps on the refresh item (action_refresh) of an inflated options menu.
 */
public final class RefreshMenu {

    private RefreshMenu() {
    }

    /**
     * Emits the item on each tap and consumes the tap. The activity is the menu's host; the
     * listener is removed when the subscription is disposed.
     */
    public static Observable<MenuItem> clicks(Activity activity, Menu menu) {
        MenuItem item = menu.findItem(R.id.action_refresh);
        return Observable.create(emitter -> {
            item.setOnMenuItemClickListener(clicked -> {
                emitter.onNext(clicked);
                return true;
            });
            emitter.setCancellable(() -> item.setOnMenuItemClickListener(null));
        });
    }
}
