/*
 * Dagger screen-scoped subcomponent that injects a TicketsController using the shared ScreenModule
 * plus TicketsScreenModule; its AndroidInjector builder takes the controller instance.
 */
package com.nordanex.thor.screens.support.tickets;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {ScreenModule.class, TicketsScreenModule.class})
@ScreenScope
public interface TicketsComponent extends ScreenComponent<TicketsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TicketsController> {
    }
}
