/*
 * Supplies the wallet subscriptions screen's RecyclerDataSource and registers the navigation list
 * item renderer in the renderer map that the data source is built from.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.wallet.NavigationListItemRenderer;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.Map;

@dagger.Module
public abstract class WalletSubscriptionsScreenModule {

    /**
     * ScreenScope makes one data source per screen component, shared by every consumer within that
     * component.
     */
    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

    /**
     * Contributes one entry to the renderer map consumed by provideDataSource.
     */
    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindNavigationListItemRenderer(NavigationListItemRenderer renderer);
}
