/*
 * Declares the screen-scoped Dagger subcomponent that injects a BookingsListController, combining
 * the shared ScreenModule with BookingsListScreenModule; its builder adds nothing to the standard
 * AndroidInjector builder.
 */
package com.nordanex.thor.screens.booking.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, BookingsListScreenModule.class})
public interface BookingsListComponent extends ScreenComponent<BookingsListController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingsListController> {
    }

}
