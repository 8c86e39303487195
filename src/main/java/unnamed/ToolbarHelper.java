package unnamed;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

/**
 * Makes a screen's toolbar its action bar and sets the title. A screen without a toolbar keeps
 * whatever action bar its theme gives it.
 */
public final class ToolbarHelper {

    private ToolbarHelper() {
    }

    public static void setToolbar(AppCompatActivity activity, Toolbar toolbar) {
        if (toolbar != null) activity.setSupportActionBar(toolbar);
    }

    /**
     * Also shows the given icon as the navigation button, which reports android.R.id.home.
     */
    public static void setToolbar(AppCompatActivity activity, Toolbar toolbar, @DrawableRes int navigationIcon) {
        setToolbar(activity, toolbar);
        if (toolbar != null) toolbar.setNavigationIcon(navigationIcon);
    }

    public static void setToolbar(Fragment fragment, Toolbar toolbar) {
        setToolbar((AppCompatActivity) fragment.requireActivity(), toolbar);
    }

    public static void setToolbar(Fragment fragment, Toolbar toolbar, @DrawableRes int navigationIcon) {
        setToolbar((AppCompatActivity) fragment.requireActivity(), toolbar, navigationIcon);
    }

    public static void setTitle(AppCompatActivity activity, String title) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) actionBar.setTitle(title);
    }

    public static void setTitle(Fragment fragment, String title) {
        setTitle((AppCompatActivity) fragment.requireActivity(), title);
    }
}
