/*
 * Declares the filters screen's Dagger bindings. It provides a screen-scoped RecyclerDataSource
 * built from the map of item renderers and contributes three renderers to that map. It also adds
 * FiltersUiManager to the lifecycle task set and binds FiltersPresenter as two listener
 * interfaces.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.util.list.ListItemCutoffMessageRenderer;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import java.util.Map;

@dagger.Module
public abstract class FiltersScreenModule {

  // Data
  @ScreenScope
  @Provides
  static RecyclerDataSource provideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer
  ) {
    // @ScreenScope caches this, so the controller and the presenter in one component share one
    // data source.
    return new RecyclerDataSource(renderer);
  }

  @Binds
  @IntoMap
  abstract ItemRenderer<? extends RecyclerItem> bindConnectorTypeRenderer(
      ConnectorTypeRenderer connectorTypeRenderer
  );

  @ScreenScope
  @Binds
  abstract ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener bindCutoffMessageListener(
      FiltersPresenter presenter
  );

  @Binds
  @IntoMap
  abstract ItemRenderer<? extends RecyclerItem> bindListItemCutoffMessageRenderer(
      ListItemCutoffMessageRenderer listItemCutoffMessageRenderer
  );

  /**
   * This places the manager in the Set<ScreenLifecycleTask> that the controller's injector
   * supplies.
   */
  @Binds
  @IntoSet
  abstract ScreenLifecycleTask bindUiManagerTask(FiltersUiManager uiManager);

  @ScreenScope
  @Binds
  abstract VehicleCompatibleConnectorsClickedListener bindVehicleCompatibleConnectorsListener(
      FiltersPresenter presenter
  );

  @Binds
  @IntoMap
  abstract ItemRenderer<? extends RecyclerItem> bindVehicleCompatibleConnectorsSwitch(
      VehicleCompatibleConnectorsSwitchRenderer vehicleCompatibleConnectorsSwitchRenderer
  );

}
