package unnamed;

import com.rallemex.terminus.manager.DataManager;

/**
 * Builds a new ChangeLanguagePresenter for each call.
 */
public final class ChangeLanguagePresenter_Factory {
    public static ChangeLanguagePresenter newInstance(DataManager dataManager) {
        return new ChangeLanguagePresenter(dataManager);
    }
}
