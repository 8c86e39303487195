package com.rallemex.terminus.di.module;

import unnamed.Module;

/**
 * Declares no provider methods, so it adds no bindings.
 */
@Module
public class ServiceModule {
}
