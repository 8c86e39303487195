/*
 * Exposes ManagerModule.provideUserAgent as a Factory with no inputs. get() calls the module
 * directly and throws on a null result. No instance is kept here, so each get() asks the module
 * afresh.
 */
package com.rallemex.terminus.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import unnamed.UserAgent;

public final class ManagerModule_ProvideUserAgentFactory implements Factory<UserAgent> {
    public final ManagerModule module;

    public ManagerModule_ProvideUserAgentFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public UserAgent get() {
        return provideInstance(module);
    }

    public static UserAgent provideInstance(ManagerModule module) {
        // No provider to resolve, so this passes straight through to the null-checked call.
        return proxyProvideUserAgent(module);
    }

    public static ManagerModule_ProvideUserAgentFactory create(ManagerModule module) {
        return new ManagerModule_ProvideUserAgentFactory(module);
    }

    public static UserAgent proxyProvideUserAgent(ManagerModule instance) {
        // Throws a NullPointerException with this message if provideUserAgent returns null.
        return Preconditions.checkNotNull(instance.provideUserAgent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
