package unnamed;

import com.rallemex.terminus.manager.DataManager;

/**
 * Sets the injected members of AbsBaseApplication (dataManager).
 */
public final class BaseApplicationInjector {
    public static void injectDataManager(AbsBaseApplication instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
