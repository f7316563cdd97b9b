package com.nordanex.thor.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * A screen specific dependency.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForScreen { }
