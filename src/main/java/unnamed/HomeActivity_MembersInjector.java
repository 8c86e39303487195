package unnamed;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.ui.home.HomeActivity;

/**
 * Sets the injected members of HomeActivity (spHelper2).
 */
public final class HomeActivity_MembersInjector {
    public static void injectSp(HomeActivity instance, SpHelper spHelper2) {
        instance.spHelper2 = spHelper2;
    }
}
