/*
 * Adds the simple-menu screen's bindings to its subcomponent. They are a named, screen-scoped data
 * source for the switch-user list and two interface bindings that route drawer actions and
 * switch-user clicks to SimpleMenuPresenter. A map entry for the switch-user renderer and a
 * lifecycle task complete the set.
 */
package com.nordanex.thor.screens.simple_menu;

import com.nordanex.thor.base.drawer.DrawerOutsideActionConsumer;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.screens.home.SwitchUserClickListener;
import com.nordanex.thor.screens.home.SwitchUserRenderer;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import java.util.Map;

import javax.inject.Named;

@Module
public abstract class SimpleMenuModule {

    @ScreenScope
    @Provides
    @Named("SwitchUserDataSource")
    static RecyclerDataSource provideMultiUsersDataSource(Map<String,ItemRenderer<? extends RecyclerItem>> renderer){
        return new RecyclerDataSource(renderer);
    }

    /**
     * Requests for DrawerOutsideActionConsumer are answered with SimpleMenuPresenter.
     */
    @Binds
    abstract DrawerOutsideActionConsumer provideDrawerActionConsumer(SimpleMenuPresenter simpleMenuPresenter);

    @Binds
    abstract SwitchUserClickListener provideSwitchUserClickListener(SimpleMenuPresenter presenter);

    /**
     * Contributes SwitchUserRenderer to the renderer map consumed by provideMultiUsersDataSource.
     */
    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindInvoiceRenderer(SwitchUserRenderer multiUsersRenderer);

    /**
     * Joins the Set<ScreenLifecycleTask> that the controller injector hands to the binding base
     * controller.
     */
    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindUiManager(SimpleMenuUiManager uiManager);
}
