/*
 * Dagger module that builds the two data-binding adapters, each from one dependency taken from the
 * graph; both methods carry @BindingScope, so within a component of that scope each adapter is
 * built once and then reused.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.di.BindingScope;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

import dagger.Provides;

@dagger.Module
public class BindingModule {

    @BindingScope
    @Provides
    TranslationBindingAdapter provideLocalisationBinding(LocalisationService localisationService) {
        return new TranslationBindingAdapter(localisationService);
    }

    @BindingScope
    @Provides
    PowerBindingAdapter providePowerBindingAdapter(UnitFormatter formatter) {
        return new PowerBindingAdapter(formatter);
    }
}
