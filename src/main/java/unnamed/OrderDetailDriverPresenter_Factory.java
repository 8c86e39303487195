package unnamed;

import com.rallemex.terminus.manager.DataManager;

/**
 * Builds a new OrderDetailDriverPresenter for each call.
 */
public final class OrderDetailDriverPresenter_Factory {
    public static OrderDetailDriverPresenter newInstance(DataManager dataManager) {
        return new OrderDetailDriverPresenter(dataManager);
    }
}
