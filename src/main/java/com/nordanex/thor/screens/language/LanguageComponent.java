/*
 * Declares a screen-scoped Dagger subcomponent for LanguageController that combines ScreenModule
 * with LanguageScreenModule, so the screen's RecyclerDataSource and renderer map are available;
 * Builder extends AndroidInjector.Builder.
 */
package com.nordanex.thor.screens.language;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, LanguageScreenModule.class})
public interface LanguageComponent extends ScreenComponent<LanguageController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageController> {
    }

}
