package unnamed;

import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.service.NewGpsService;

/**
 * Sets the injected members of NewGpsService (dataManager).
 */
public final class NewGpsServiceInjector {
    public static void injectDataManager(NewGpsService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
