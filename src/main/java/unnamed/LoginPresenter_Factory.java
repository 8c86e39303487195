package unnamed;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.manager.DataManager;

/**
 * Builds a new LoginPresenter for each call.
 */
public final class LoginPresenter_Factory {
    public static LoginPresenter newInstance(DataManager dataManager, SpHelper spHelper) {
        return new LoginPresenter(dataManager, spHelper);
    }
}
