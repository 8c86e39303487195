package unnamed;

import com.rallemex.terminus.manager.DataManager;

/**
 * Builds a new SearchPresenter for each call.
 */
public final class SearchPresenter_Factory {
    public static SearchPresenter newInstance(DataManager dataManager) {
        return new SearchPresenter(dataManager);
    }
}
