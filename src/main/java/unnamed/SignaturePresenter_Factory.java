package unnamed;

import com.rallemex.terminus.manager.DataManager;

/**
 * Builds a new SignaturePresenter for each call.
 */
public final class SignaturePresenter_Factory {
    public static SignaturePresenter newInstance(DataManager dataManager) {
        return new SignaturePresenter(dataManager);
    }
}
