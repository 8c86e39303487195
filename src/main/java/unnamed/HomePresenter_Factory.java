package unnamed;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.manager.DataManager;

/**
 * Builds a new HomePresenter for each call.
 */
public final class HomePresenter_Factory {
    public static HomePresenter newInstance(DataManager dataManager, SpHelper spHelper) {
        return new HomePresenter(dataManager, spHelper);
    }
}
