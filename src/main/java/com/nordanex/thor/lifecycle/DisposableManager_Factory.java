/*
 * Supplies DisposableManager objects to the dependency graph through one shared, stateless
 * factory, and each get call builds a fresh manager.
 */
package com.nordanex.thor.lifecycle;

import dagger.internal.Factory;

public final class DisposableManager_Factory implements Factory<DisposableManager> {
    private static final DisposableManager_Factory INSTANCE = new DisposableManager_Factory();

    @Override
    public DisposableManager get() {
        return new DisposableManager();
    }

    public static DisposableManager_Factory create() {
        return INSTANCE;
    }
}
