package com.nordanex.thor.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A ScreenScope scopes scoped pieces of the object graph to a given screen.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ScreenScope { }
