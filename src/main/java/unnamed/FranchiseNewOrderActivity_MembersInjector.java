/*
 * Assigns the injected presenter directly to FranchiseNewOrderActivity's presenter field, which
 * must be accessible from this package.
 */
package unnamed;

import com.rallemex.terminus.ui.franchise.neworder.FranchiseNewOrderActivity;

/**
 * Sets the injected members of FranchiseNewOrderActivity (presenter).
 */
public final class FranchiseNewOrderActivity_MembersInjector {
    public static void injectPresenter(FranchiseNewOrderActivity instance, FranchiseNewOrderPresenter presenter) {
        instance.presenter = presenter;
    }
}
