package unnamed;

import com.rallemex.terminus.ui.orderdelivery.OrderDeliveryActivity;

/**
 * Sets the injected members of OrderDeliveryActivity (presenter).
 */
public final class OrderDeliveryActivity_MembersInjector {
    public static void injectPresenter(OrderDeliveryActivity instance, OrderDeliveryPresenter presenter) {
        instance.presenter = presenter;
    }
}
