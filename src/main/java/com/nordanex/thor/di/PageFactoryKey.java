package com.nordanex.thor.di;

import com.nordanex.thor.base.pager.PageFactory;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * A {@link PageFactory} identifier for dagger map injection.
 */
@Target(ElementType.METHOD)
@MapKey
public @interface PageFactoryKey {

    /**
     * Returns the key to be mapped.
     */
    Class<? extends PageFactory> value();
}
