package com.nordanex.thor.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * An ActivityScope scopes scoped pieces of the object graph to a given activity.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope { }
