/*
 * Assigns the given DataManager directly to a BootReceiverService's dataManager field, with no
 * null check or other logic.
 */
package unnamed;

import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.service.BootReceiverService;

/**
 * Sets the injected members of BootReceiverService (dataManager).
 */
public final class BootReceiverServiceInjector {
    public static void injectDataManager(BootReceiverService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
