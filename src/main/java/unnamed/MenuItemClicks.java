package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lolaflora.terminus.R;

import io.reactivex.Observable;

/**
 * Taps on the items of the home menu.
 */
public final class MenuItemClicks {

    private MenuItemClicks() {
    }

    /** Taps on the menu's action item, the refresh button. */
    public static Observable<MenuItem> actionClicks(Fragment fragment, Menu menu) {
        return RefreshMenu.clicks(fragment.requireActivity(), menu);
    }

    /**
     * Taps on the messages item. It shows an action view (the unread badge), which receives the
     * taps instead of the item.
     */
    public static Observable<MenuItem> messageClicks(Fragment fragment, Menu menu) {
        MenuItem item = menu.findItem(R.id.action_messages);
        View view = item.getActionView();
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> emitter.onNext(item));
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
