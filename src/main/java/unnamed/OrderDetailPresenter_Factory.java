package unnamed;

import com.rallemex.terminus.manager.DataManager;

/**
 * Builds a new OrderDetailPresenter for each call.
 */
public final class OrderDetailPresenter_Factory {
    public static OrderDetailPresenter newInstance(DataManager dataManager) {
        return new OrderDetailPresenter(dataManager);
    }
}
