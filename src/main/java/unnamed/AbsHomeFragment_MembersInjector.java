package unnamed;

import com.rallemex.terminus.ui.home.homefragment.AbsHomeFragment;

/**
 * Sets the injected members of AbsHomeFragment (presenter).
 */
public final class AbsHomeFragment_MembersInjector {
    public static void injectPresenter(AbsHomeFragment instance, HomePresenter presenter) {
        instance.presenter = presenter;
    }
}
