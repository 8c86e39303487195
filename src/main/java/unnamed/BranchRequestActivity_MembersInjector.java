package unnamed;

import com.rallemex.terminus.ui.requests.BranchRequestActivity;

/**
 * Sets the injected members of BranchRequestActivity (presenter).
 */
public final class BranchRequestActivity_MembersInjector {
    public static void injectPresenter(BranchRequestActivity instance, BranchRequestPresenter presenter) {
        instance.presenter = presenter;
    }
}
