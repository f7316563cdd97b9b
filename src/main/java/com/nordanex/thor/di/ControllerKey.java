package com.nordanex.thor.di;

import com.bluelinelabs.conductor.Controller;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * A {@link Controller} identifier for dagger map injection.
 */
@Target(ElementType.METHOD)
@MapKey
public @interface ControllerKey {

    /**
     * Returns the key to be mapped.
     */
    Class<? extends Controller> value();
}
