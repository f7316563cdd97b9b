/*
 * ScreenInjector casts its cached injectors to this type to reach the manager it disposes.
 */
package com.nordanex.thor.di;

import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.android.AndroidInjector;

/**
 * A screen's subcomponent; its disposable manager is disposed when the screen's component is
 * cleared.
 */
public interface ScreenComponent<T> extends AndroidInjector<T> {

    @ForScreen
    DisposableManager disposableManager();
}
