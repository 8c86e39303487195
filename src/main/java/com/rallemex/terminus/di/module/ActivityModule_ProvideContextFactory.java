/*
 * Supplies the @ActivityContext Context: get() routes through provideInstance to the module's
 * provideContext, and the result is checked, so a null Activity fails here with a
 * NullPointerException.
 */
package com.rallemex.terminus.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  public final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  public static Context provideInstance(ActivityModule module) {
    return proxyProvideContext(module);
  }

  /**
   * The module is used as given, so a null module throws before the null check on the result runs.
   */
  public static Context proxyProvideContext(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
