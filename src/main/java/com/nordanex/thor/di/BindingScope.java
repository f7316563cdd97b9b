/*
 * Runtime-retained Dagger scope annotation that declares no members.
 */
package com.nordanex.thor.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BindingScope { }
