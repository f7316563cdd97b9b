/*
 * Registers ConnectorTariffRenderer as one entry of the renderer map and builds a single
 * RecyclerDataSource per screen scope from that map.
 */
package com.nordanex.thor.screens.pricing;

import com.nordanex.thor.di.ScreenScope;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.Map;

@dagger.Module
public abstract class PricingScreenModule {

  /**
   * Adds the tariff renderer to the Map of ItemRenderers that provideDataSource receives, without
   * writing a separate provider method.
   */
  @Binds @IntoMap
  abstract ItemRenderer<? extends RecyclerItem> bindTariffRenderer(ConnectorTariffRenderer tariffRenderer);

  @ScreenScope
  @Provides
  static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return new RecyclerDataSource(renderer);
  }

}
