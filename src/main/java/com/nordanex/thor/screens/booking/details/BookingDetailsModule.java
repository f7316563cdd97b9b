/*
 * Declares the booking details screen's bindings. Two screen-scoped RecyclerDataSource objects are
 * built over one renderer map, and five item renderers are added to that map. The bottom UI
 * manager joins the screen lifecycle task set, and the presenter is exposed under two listener
 * interfaces.
 */
package com.nordanex.thor.screens.booking.details;

import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer;
import com.nordanex.thor.screens.location.LocationHeaderRendererBottomSheetSource;
import com.nordanex.thor.screens.location.LocationHeaderRendererListener;
import com.nordanex.thor.screens.location.PoiRenderer;
import com.nordanex.thor.screens.location.RecyclerImageRenderer;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import java.util.Map;

import javax.inject.Named;

@dagger.Module
public abstract class BookingDetailsModule {

  @Named("LocationImagesDataSource") @ScreenScope @Provides static RecyclerDataSource provideImagesDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return new RecyclerDataSource(renderer);
  }


  @ScreenScope @Provides
  static RecyclerDataSource providePoiDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
    return new RecyclerDataSource(renderer);
  }

  /**
   * Puts the bottom UI manager into the Set<ScreenLifecycleTask> that the controller receives as
   * its screen lifecycle tasks.
   */
  @Binds @IntoSet abstract ScreenLifecycleTask bindUiManagerTask(
      LocationDetailsBottomUiManager bottomUiManager);

  @Binds @IntoMap abstract ItemRenderer<? extends RecyclerItem> bindRecyclerImageRenderer(
      RecyclerImageRenderer imageRenderer);

  @Binds @IntoMap abstract ItemRenderer<? extends RecyclerItem> bindTitleLabelRenderer(
      ListItemTitleHintRenderer titleHintRenderer);

  @Binds @IntoMap abstract ItemRenderer<? extends RecyclerItem> bindLocationDetailsAuthType(
      LocationDetailsAuthorizationTypeRenderer authorizationTypeRenderer);

  /**
   * Code that asks for LocationHeaderRendererListener, or for
   * LocationHeaderRendererBottomSheetSource on the next line, receives the
   * BookingDetailsPresenter.
   */
  @Binds abstract LocationHeaderRendererListener bindLocationHeaderRendererListeners(BookingDetailsPresenter presenter);

  @Binds abstract LocationHeaderRendererBottomSheetSource bindBottomSheetStateSource(BookingDetailsPresenter presenter);


  @Binds @IntoMap abstract ItemRenderer<? extends RecyclerItem> binLocationHeaderRenderer(
      LocationDetailsHeaderRenderer headerRenderer);


  @Binds @IntoMap abstract ItemRenderer<? extends RecyclerItem> bindPoiRecyclerRenderer(
      PoiRenderer poiRenderer);
}
