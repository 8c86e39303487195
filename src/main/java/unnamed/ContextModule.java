/*
 * Dagger factory that yields the application Context by calling AppModule.provideContext on each
 * get.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the application Context through AppModule.provideContext.
 */
public final class ContextModule implements Factory<Context> {
    public final AppModule module;

    public ContextModule(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        // If provideContext returns null, Preconditions throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextModule provideContext(AppModule module) {
        return new ContextModule(module);
    }
}
