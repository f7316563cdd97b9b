/*
 * Defines the ScreenScope subcomponent that injects a CardsListController using ScreenModule and
 * CardsListScreenModule. ScreenScope bindings are shared within one instance of this subcomponent.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, CardsListScreenModule.class})
public interface CardsListComponent extends ScreenComponent<CardsListController> {
    // AndroidInjector.Builder takes the controller as its seed instance, which makes the
    // controller injectable inside this subcomponent once build runs.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardsListController> {}
}
