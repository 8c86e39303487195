/*
 * Static setter that stores the given DataManager in a FusedLocationService's dataManager field,
 * replacing whatever value the field held.
 */
package unnamed;

import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.service.FusedLocationService;

/**
 * Sets the injected members of FusedLocationService (dataManager).
 */
public final class FusedLocationServiceInjector {
    public static void injectDataManager(FusedLocationService instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
