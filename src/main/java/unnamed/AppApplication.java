package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lolaflora.terminus.R;
import com.rallemex.terminus.di.component.AppComponent;
import com.rallemex.terminus.di.component.DaggerAppComponent;

/**
 * Sets up Fresco and builds the application graph. The REST base URL is the stored END_POINT
 * setting, or the default from the resources when none is stored.
 */
public class AppApplication extends AbsBaseApplication {
    private static AppApplication instance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);

        AppModule appModule = new AppModule(this);
        String endPoint = appModule.provideSharedPref().getEndPoint();
        appComponent = DaggerAppComponent.builder()
                .appModule(appModule)
                .netModule(new NetModule(TextUtils.isEmpty(endPoint) ? getString(R.string.default_end_point) : endPoint))
                .build();
        appComponent.inject(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static boolean isLocationGranted() {
        return ContextCompat.checkSelfPermission(instance, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
