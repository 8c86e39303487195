package com.rallemex.codebase.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.mc5;

/**
 * Qualifier annotation for a context that will be associated with the lifecycle of an activity.
 */
@mc5
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {

}
