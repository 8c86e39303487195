package unnamed;

import android.app.Application;

import com.rallemex.terminus.manager.DataManager;

import javax.inject.Inject;

/**
 * Holds the application-wide DataManager, set by AppComponent.inject.
 */
public class AbsBaseApplication extends Application {
    @Inject
    public DataManager dataManager;
}
