package unnamed;

import com.rallemex.terminus.ui.orderlist.OrderListActivity;

/**
 * Sets the injected members of OrderListActivity (presenter).
 */
public final class OrderListActivity_MembersInjector {
    public static void injectPresenter(OrderListActivity instance, OrderListPresenter presenter) {
        instance.presenter = presenter;
    }
}
