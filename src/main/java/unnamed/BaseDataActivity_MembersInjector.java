package unnamed;

import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.manager.DataManager;

/**
 * Sets the injected members of BaseActivity (mDataManager).
 */
public final class BaseDataActivity_MembersInjector {
    public static void injectDataManager(BaseActivity instance, DataManager dataManager) {
        instance.mDataManager = dataManager;
    }
}
