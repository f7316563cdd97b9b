/*
 * Dagger module for the favourites list: it makes one RecyclerDataSource per screen scope from a
 * map of item renderers, adds a location renderer and a login-list renderer to that map, and binds
 * FavouritePresenter as the listener for both kinds of item. The presenter therefore both receives
 * the data source and handles clicks coming back from the rows drawn with it.
 */
package com.nordanex.thor.screens.home.favourite;

import com.nordanex.thor.base.renderers.LoginListItemListener;
import com.nordanex.thor.base.renderers.LoginListItemRenderer;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.Map;

@dagger.Module
public abstract class FavouriteScreenModule {
  @ScreenScope
  @Provides
  static RecyclerDataSource provideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return new RecyclerDataSource(renderers);
  }

  //	item renderers
  @Binds
  @IntoMap
  abstract ItemRenderer<? extends RecyclerItem> bindFavouriteRenderer(
      LocationRecyclerItemRenderer renderer);


  /**
   * Second map entry, so the same list can draw login items next to location items.
   */
  @Binds
  @IntoMap
  abstract ItemRenderer<? extends RecyclerItem> bindLoginListItemRecyclerRenderer(
      LoginListItemRenderer loginListItemRecyclerRenderer);

  // Item listeners
  @ScreenScope
  @Binds
  abstract LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener bindLocationItemListener(
      FavouritePresenter presenter);

  /**
   * The presenter also serves as the login-item listener, held as one instance per screen scope.
   */
  @ScreenScope
  @Binds
  abstract LoginListItemListener provideLoginListItemListener(
      FavouritePresenter presenter);
}
