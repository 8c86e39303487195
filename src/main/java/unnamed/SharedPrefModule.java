/*
 * Dagger factory for SpHelper: each get() calls AppModule's provider method and throws a
 * NullPointerException with the given message if it returns null.
 */
package unnamed;

import com.rallemex.codebase.helper.SpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SpHelper through AppModule.provideSharedPref.
 */
public final class SharedPrefModule implements Factory<SpHelper> {
    public final AppModule module;

    public SharedPrefModule(AppModule module) {
        this.module = module;
    }

    @Override
    public SpHelper get() {
        // Whether calls share one SpHelper depends on provideSharedPref, not on this factory.
        return Preconditions.checkNotNull(module.provideSharedPref(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SharedPrefModule provideSharedPref(AppModule module) {
        return new SharedPrefModule(module);
    }
}
