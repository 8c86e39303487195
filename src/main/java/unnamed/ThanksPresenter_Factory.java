package unnamed;

import com.rallemex.terminus.manager.DataManager;

/**
 * Builds a new ThanksPresenter for each call.
 */
public final class ThanksPresenter_Factory {
    public static ThanksPresenter newInstance(DataManager dataManager) {
        return new ThanksPresenter(dataManager);
    }
}
