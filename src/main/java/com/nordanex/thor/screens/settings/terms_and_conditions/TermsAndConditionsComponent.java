/*
 * Declares the screen-scoped Dagger subcomponent that injects a TermsAndConditionsController,
 * combining the shared ScreenModule with the screen's own TermsAndConditionsModule.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        TermsAndConditionsModule.class
})
public interface TermsAndConditionsComponent extends ScreenComponent<TermsAndConditionsController>{

    // Builder through which the parent graph creates this subcomponent for one controller.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsAndConditionsController>{}
}
