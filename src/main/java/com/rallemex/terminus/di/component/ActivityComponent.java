package com.rallemex.terminus.di.component;

import com.rallemex.codebase.di.PerActivity;
import com.rallemex.terminus.di.module.ActivityModule;

import unnamed.ActivityInjector;
import unnamed.eb4;

/**
 * The inject methods come from ActivityInjector. Every dependency is drawn through AppComponent's
 * provision methods.
 */
@PerActivity
@eb4(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent extends ActivityInjector {

}
