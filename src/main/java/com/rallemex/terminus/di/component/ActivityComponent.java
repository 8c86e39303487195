/*
 * Activity-scoped Dagger component that depends on AppComponent; its inject methods come from
 * ActivityInjector.
 */
package com.rallemex.terminus.di.component;

import com.rallemex.codebase.di.PerActivity;
import com.rallemex.terminus.di.module.ActivityModule;

import unnamed.ActivityInjector;
import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent extends ActivityInjector {

}
