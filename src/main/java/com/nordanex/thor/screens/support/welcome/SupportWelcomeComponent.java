/*
 * Builds the support welcome screen graph from ScreenModule for one controller.
 */
package com.nordanex.thor.screens.support.welcome;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Per-screen graph of the support welcome page.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface SupportWelcomeComponent extends ScreenComponent<SupportWelcomeController> {

    // Binds nothing beyond the controller itself, unlike the add-ticket builder, which also seeds
    // a ticket body.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SupportWelcomeController> {
    }
}
