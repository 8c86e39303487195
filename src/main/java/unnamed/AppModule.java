/*
 * Dagger module that provides one each of the Application, a SpHelper over private preferences, a
 * UuidHelper built on that SpHelper, and the Application again as the @ApplicationContext Context.
 * Each provider is @Singleton, so a component with the same scope calls it at most once.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.rallemex.codebase.di.ApplicationContext;
import com.rallemex.codebase.helper.SpHelper;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

/**
 * Application-wide objects: the Application, its preferences and the device id.
 */
@Module
public class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public SpHelper provideSharedPref() {
        // The preferences file is named after the package name, and MODE_PRIVATE limits it to this
        // app.
        return new SpHelper(application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    public UuidHelper provideUuidHelper(SpHelper spHelper) {
        return new UuidHelper(spHelper);
    }

    @Provides
    @Singleton
    @ApplicationContext
    public Context provideContext() {
        return application;
    }
}
