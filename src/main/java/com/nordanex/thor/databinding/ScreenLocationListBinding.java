/*
 * Declares the binding for a location list layout: public references to the included app bar
 * binding, a logo image, the RecyclerView and its SwipeRefreshLayout, all set once by the
 * constructor. It has no bindable variables. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.screen_location_list. When the caller
 * gives no component, they use DataBindingUtil's default one.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordanex.thor.R;

public abstract class ScreenLocationListBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout, not a view. Its own views and variables are reached
   * through it.
   */
  @NonNull
  public final AppBarPlainBinding appBarLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView locationsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount sets how many observer slots ViewDataBinding keeps;
   * ScreenLocationListBindingImpl passes 1 for the included app bar.
   */
  protected ScreenLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBarLayout, ImageView ivLogo, RecyclerView locationsList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivLogo = ivLogo;
    this.locationsList = locationsList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ScreenLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_name, root, attachToParent,
   * component)
   */
  @NonNull
  @Deprecated
  public static ScreenLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, following LayoutInflater
    // rules.
    return ViewDataBinding.<ScreenLocationListBinding>inflateInternal(inflater, R.layout.screen_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_name, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ScreenLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root element's layout parameters are not applied.
    return ViewDataBinding.<ScreenLocationListBinding>inflateInternal(inflater, R.layout.screen_location_list, null, false, component);
  }

  public static ScreenLocationListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ScreenLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being looked up for this layout id.
    return (ScreenLocationListBinding)bind(component, view, R.layout.screen_location_list);
  }
}
