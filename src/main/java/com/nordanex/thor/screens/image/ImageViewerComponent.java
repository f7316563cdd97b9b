/*
 * Declares a screen-scoped Dagger subcomponent for ImageViewerController that takes its bindings
 * from ScreenModule; its Builder extends AndroidInjector.Builder, which receives the controller
 * instance to inject.
 */
package com.nordanex.thor.screens.image;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface ImageViewerComponent extends ScreenComponent<ImageViewerController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImageViewerController> {
    }

}
