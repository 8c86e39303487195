/*
 * Writes the presenter and the preference helper straight into the fragment's fields, one field
 * per method and nothing more, so those fields must be reachable from this package.
 */
package unnamed;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.ui.orderdetail.topsummary.OrderDetailTopSummaryFragment;

/**
 * Sets the injected members of OrderDetailTopSummaryFragment (presenter, spHelper).
 */
public final class OrderDetailTopSummaryFragment_MembersInjector {
    public static void injectPresenter(OrderDetailTopSummaryFragment instance, OrderDetailTopSummaryPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSp(OrderDetailTopSummaryFragment instance, SpHelper spHelper) {
        instance.spHelper = spHelper;
    }
}
