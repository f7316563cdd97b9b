/*
 * Wallet screen bindings. WalletToolbarUiManager joins the screen lifecycle task set injected into
 * the controller, and NavigationListItemRenderer joins the renderer map, which feeds one
 * RecyclerDataSource per screen component.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import java.util.Map;

@dagger.Module
public abstract class WalletScreenModule {

    @Binds
    @IntoSet
    abstract ScreenLifecycleTask bindWalletUiManager(WalletToolbarUiManager uiManager);

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindNavigationListItemRenderer(NavigationListItemRenderer renderer);

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }
}
