/*
 * Declares a Dagger module that contributes no bindings yet.
 */
package com.rallemex.terminus.di.module;

import dagger.Module;

@Module
public class ServiceModule {
}
