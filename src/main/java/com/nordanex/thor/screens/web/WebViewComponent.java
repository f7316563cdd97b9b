/*
 * Declares the screen-scoped subcomponent that injects a WebViewController using ScreenModule. Its
 * Builder overrides seedInstance with an empty body, so the controller passed in is not kept.
 */
package com.nordanex.thor.screens.web;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(
  modules = {
    ScreenModule.class,
  }
)
public interface WebViewComponent extends ScreenComponent<WebViewController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewController> {
        @Override
        public void seedInstance(WebViewController instance) {}
    }
}
