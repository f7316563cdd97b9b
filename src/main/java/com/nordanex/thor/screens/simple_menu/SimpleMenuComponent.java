/*
 * Declares the screen-scoped Dagger subcomponent that injects a SimpleMenuController, combining
 * the shared ScreenModule with SimpleMenuModule's bindings.
 */
package com.nordanex.thor.screens.simple_menu;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        SimpleMenuModule.class
})
public interface SimpleMenuComponent extends ScreenComponent<SimpleMenuController> {

    // Builder through which the parent graph creates this subcomponent for one controller.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SimpleMenuController>{}
}
