package unnamed;

import com.rallemex.terminus.manager.DataManager;

/**
 * Builds a new OrderDeliveryPresenter for each call.
 */
public final class OrderDeliveryPresenter_Factory {
    public static OrderDeliveryPresenter newInstance(DataManager dataManager) {
        return new OrderDeliveryPresenter(dataManager);
    }
}
