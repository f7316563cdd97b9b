/*
 * Stateless factory that returns a new ListTextSeparatorRenderer on every get().
 */
package com.nordanex.thor.screens.session.list;

import dagger.internal.Factory;

public final class ListTextSeparatorRenderer_Factory implements Factory<ListTextSeparatorRenderer> {
    /**
     * Shared because the factory has no fields, so create() hands out this one instance.
     */
    private static final ListTextSeparatorRenderer_Factory INSTANCE = new ListTextSeparatorRenderer_Factory();

    @Override
    public ListTextSeparatorRenderer get() {
        return new ListTextSeparatorRenderer();
    }

    public static ListTextSeparatorRenderer_Factory create() {
        return INSTANCE;
    }
}
