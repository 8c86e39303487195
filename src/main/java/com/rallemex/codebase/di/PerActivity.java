package com.rallemex.codebase.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.nc5;

/**
 * Custom scope annotation for objects that will be used once per activity.
 */
@nc5
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {

}
