/*
 * Declares the bound views of the favourite-locations list layout, holding the included app bar
 * binding, the header, the logo, the list and the refresh layout as final fields. Its static
 * inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.screen_location_favourite_list, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordanex.thor.R;

public abstract class ScreenLocationFavouriteListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView locationsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Subclasses call this with the views they have located; _localFieldCount is how many observable
   * slots they track.
   */
  protected ScreenLocationFavouriteListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarPlainBinding appBarLayout, ConstraintLayout clHeader,
      ImageView ivLogo, RecyclerView locationsList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clHeader = clHeader;
    this.ivLogo = ivLogo;
    this.locationsList = locationsList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ScreenLocationFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenLocationFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenLocationFavouriteListBinding>inflateInternal(inflater, R.layout.screen_location_favourite_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLocationFavouriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenLocationFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ScreenLocationFavouriteListBinding>inflateInternal(inflater, R.layout.screen_location_favourite_list, null, false, component);
  }

  @NonNull
  public static ScreenLocationFavouriteListBinding bind(@NonNull View view) {
    // Binds a view already inflated from screen_location_favourite_list, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenLocationFavouriteListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ScreenLocationFavouriteListBinding)bind(component, view, R.layout.screen_location_favourite_list);
  }
}
