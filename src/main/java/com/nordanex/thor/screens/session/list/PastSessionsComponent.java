/*
 * Dagger screen-scoped subcomponent that injects PastSessionsController with the ScreenModule and
 * PastSessionsScreenModule bindings; its builder seeds no extra instance from the controller.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, PastSessionsScreenModule.class})
public interface PastSessionsComponent extends ScreenComponent<PastSessionsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PastSessionsController> {
    }
}
