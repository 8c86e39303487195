/*
 * Writes the given presenter straight into the activity's presenter field; it neither creates nor
 * checks the presenter.
 */
package unnamed;

import com.rallemex.terminus.ui.orderdetail_driver.OrderDetailDriverActivity;

/**
 * Sets the injected members of OrderDetailDriverActivity (presenter).
 */
public final class OrderDetailDriverActivity_MembersInjector {
    public static void injectPresenter(OrderDetailDriverActivity instance, OrderDetailDriverPresenter presenter) {
        instance.presenter = presenter;
    }
}
