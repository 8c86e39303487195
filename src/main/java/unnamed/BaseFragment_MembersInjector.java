package unnamed;

import com.rallemex.terminus.BaseFragment;
import com.rallemex.terminus.manager.DataManager;

/**
 * Sets the injected members of BaseFragment (dataManager).
 */
public final class BaseFragment_MembersInjector {
    public static void injectDataManager(BaseFragment instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
