package unnamed;

import com.rallemex.terminus.manager.DataManager;

/**
 * Builds a new OrderDetailTopSummaryPresenter for each call.
 */
public final class OrderDetailTopSummaryPresenter_Factory {
    public static OrderDetailTopSummaryPresenter newInstance(DataManager dataManager) {
        return new OrderDetailTopSummaryPresenter(dataManager);
    }
}
