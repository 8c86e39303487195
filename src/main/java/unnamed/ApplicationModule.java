/*
 * Dagger-style factory that returns the AppModule's Application on each get call and rejects a
 * null result through Preconditions.checkNotNull.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application through AppModule.provideApplication.
 */
public final class ApplicationModule implements Factory<Application> {
    public final AppModule module;

    public ApplicationModule(AppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        // checkNotNull throws with this message when provideApplication returns null, which
        // happens when the AppModule was built with a null Application.
        return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule provideApplication(AppModule module) {
        return new ApplicationModule(module);
    }
}
