/*
 * A Dagger factory: each get() takes an SpHelper from the provider and hands it to
 * AppModule.provideUuidHelper, returning whatever the module builds.
 */
package unnamed;

import com.rallemex.codebase.helper.SpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UuidHelper through AppModule.provideUuidHelper, with SpHelper fetched on each get().
 */
public final class UuidHelperModule implements Factory<UuidHelper> {
    public final AppModule module;

    public final Provider<SpHelper> spHelperProvider;

    public UuidHelperModule(AppModule module, Provider<SpHelper> spHelperProvider) {
        this.module = module;
        this.spHelperProvider = spHelperProvider;
    }

    @Override
    public UuidHelper get() {
        // A null from provideUuidHelper becomes a NullPointerException carrying this message, not
        // a null result.
        return Preconditions.checkNotNull(module.provideUuidHelper(spHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation helper, the same as calling the constructor.
     */
    public static UuidHelperModule provideUuidHelper(AppModule module, Provider<SpHelper> spHelperProvider) {
        return new UuidHelperModule(module, spHelperProvider);
    }
}
