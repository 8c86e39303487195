/*
 * Tests the data manager's session handling. A call made without logging in fails as an HTTP
 * RetrofitException with code 401. Switching to a driver changes the stored user type and token,
 * and restoring the old session brings the branch token back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.rallemex.codebase.exceptions.RetrofitException;
import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.BaseApplication;
import com.rallemex.terminus.manager.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

/** Session handling and failures of the data layer, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BranchDataManagerTest {
    private DataManager dataManager;
    private SpHelper sp;

    @Before
    public void setUp() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        dataManager = app.dataManager;
        sp = app.getAppComponent().getSp();
    }

    @Test
    public void callWithoutSessionFailsWithHttp401() {
        TestObserver<?> observer = dataManager.getUnreadMessageCount().test();
        // awaitTerminalEvent blocks until the call ends, so errors() holds the failure before it
        // is read.
        observer.awaitTerminalEvent();

        RetrofitException error = (RetrofitException) observer.errors().get(0);
        assertEquals(RetrofitException.ErrorKind.HTTP, error.getKind());
        assertEquals(401, error.getResponse().code());
    }

    @Test
    public void changeUserStoresTheDriverTokenAndKeepsTheBranchSession() {
        dataManager.login("branch", "branch123", false).blockingFirst();
        String branchToken = sp.getToken();
        assertEquals("Selin Aksoy", sp.getUserNameObservable().blockingFirst());

        // Switches to the driver with user id 201. The asserts below show that SpHelper then
        // stores user type 3 and a token that differs from the branch one.
        dataManager.changeUser(201).blockingFirst();
        assertEquals(3, sp.getUserTypeObservable().blockingFirst().intValue());
        assertNotEquals(branchToken, sp.getToken());
        dataManager.getUnreadMessageCount().blockingFirst(); // the server takes the driver's token

        // The branch token read before the switch must come back here, so the final assert
        // compares the stored token with it.
        dataManager.restoreOldUserSession().blockingFirst();
        assertEquals(branchToken, sp.getToken());
    }
}
