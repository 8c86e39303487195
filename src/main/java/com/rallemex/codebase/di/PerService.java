package com.rallemex.codebase.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Custom scope annotation for objects that will be used once per service.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {

}
