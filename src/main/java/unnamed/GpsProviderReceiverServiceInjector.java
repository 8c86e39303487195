/*
 * Static setter that writes the given DataManager into a GpsProviderReceiverService's dataManager
 * field, replacing any value the field held.
 */
package unnamed;

import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.service.GpsProviderReceiverService;

/**
 * Sets the injected members of GpsProviderReceiverService (dataManager).
 */
public final class GpsProviderReceiverServiceInjector {
    public static void injectDataManager(GpsProviderReceiverService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
