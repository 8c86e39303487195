package unnamed;

import com.rallemex.terminus.ui.franchise.FranchiseActivity;

/**
 * Sets the injected members of FranchiseActivity (presenter).
 */
public final class FranchiseActivity_MembersInjector {
    public static void injectPresenter(FranchiseActivity instance, FranchisePresenter presenter) {
        instance.presenter = presenter;
    }
}
