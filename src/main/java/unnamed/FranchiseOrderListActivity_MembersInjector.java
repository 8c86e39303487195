/*
 * Assigns the injected presenter directly to FranchiseOrderListActivity's presenter field, which
 * must be accessible from this package.
 */
package unnamed;

import com.rallemex.terminus.ui.franchise.orderlist.FranchiseOrderListActivity;

/**
 * Sets the injected members of FranchiseOrderListActivity (presenter).
 */
public final class FranchiseOrderListActivity_MembersInjector {
    public static void injectPresenter(FranchiseOrderListActivity instance, FranchiseOrderListPresenter presenter) {
        instance.presenter = presenter;
    }
}
