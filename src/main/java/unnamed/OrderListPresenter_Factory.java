package unnamed;

import com.rallemex.terminus.manager.DataManager;

/**
 * Builds a new OrderListPresenter for each call.
 */
public final class OrderListPresenter_Factory {
    public static OrderListPresenter newInstance(DataManager dataManager) {
        return new OrderListPresenter(dataManager);
    }
}
