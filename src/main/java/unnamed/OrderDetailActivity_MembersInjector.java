package unnamed;

import com.rallemex.terminus.ui.orderdetail.OrderDetailActivity;

/**
 * Sets the injected members of OrderDetailActivity (presenter).
 */
public final class OrderDetailActivity_MembersInjector {
    public static void injectPresenter(OrderDetailActivity instance, OrderDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
