/*
 * Checks the application's own DataManager against the BackendStub that TestApplication starts:
 * branch login, then the branch information request and its Authorization header.
 */
package com.rallemex.terminus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.appbranchinformation.AppBranchInformationResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's own graph logs in against the backend stand-in and reads the branch. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void logsInThroughDataManagerAndReadsTheBranchInformation() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        DataManager dataManager = app.dataManager;

        // login emits whether it succeeded, and blockingFirst waits for that first value.
        assertTrue(dataManager.login("branch", "branch123", false).blockingFirst());
        AppBranchInformationResponse info = dataManager.getBranchInformation().blockingFirst();

        assertEquals("Central Branch", info.getBranch().getName());
        // The request must carry the token that login stored in the preferences, in Bearer form,
        // as recorded in the server's last headers.
        assertEquals("Bearer " + app.getAppComponent().getSp().getToken(),
                TestApplication.server().lastHeaders().get("Authorization"));
    }
}
