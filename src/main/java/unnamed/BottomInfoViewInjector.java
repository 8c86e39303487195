package unnamed;

import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.views.BottomInfoView;

/**
 * Sets the injected members of BottomInfoView (dataManager).
 */
public final class BottomInfoViewInjector {
    public static void injectDataManager(BottomInfoView instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
