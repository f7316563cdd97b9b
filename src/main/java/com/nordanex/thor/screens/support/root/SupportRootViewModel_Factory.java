/*
 * Creates SupportRootViewModel through its no-argument constructor. The factory has no
 * dependencies, so create() always returns one shared factory, while get() builds a new view model
 * each time.
 */
package com.nordanex.thor.screens.support.root;

import dagger.internal.Factory;

public final class SupportRootViewModel_Factory implements Factory<SupportRootViewModel> {
    private static final SupportRootViewModel_Factory INSTANCE = new SupportRootViewModel_Factory();

    @Override
    public SupportRootViewModel get() {
        return new SupportRootViewModel();
    }

    public static SupportRootViewModel_Factory create() {
        return INSTANCE;
    }
}
