/*
 * Declares the bound views of the location screen layout and the static ways to get a binding for
 * it, either by inflating a new view tree or by binding to one already inflated. Every inflate and
 * bind overload resolves to ViewDataBinding with R.layout.screen_location, and the overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). appBar and
 * locationBottomSheet hold bindings of nested layouts rather than plain views.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordanex.thor.R;

public abstract class ScreenLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final RecyclerView connectorsList;

  @NonNull
  public final BottomSheetLocationBinding locationBottomSheet;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvError;

  /**
   * Subclasses pass the views they have located; _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected ScreenLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, RecyclerView connectorsList,
      BottomSheetLocationBinding locationBottomSheet, SwipeRefreshLayout refreshLayout,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.connectorsList = connectorsList;
    this.locationBottomSheet = locationBottomSheet;
    this.refreshLayout = refreshLayout;
    this.tvError = tvError;
  }

  @NonNull
  public static ScreenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; attachToRoot decides whether the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenLocationBinding>inflateInternal(inflater, R.layout.screen_location, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ScreenLocationBinding>inflateInternal(inflater, R.layout.screen_location, null, false, component);
  }

  @NonNull
  public static ScreenLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from screen_location; the cast relies on the view matching
    // that layout.
    return (ScreenLocationBinding)bind(component, view, R.layout.screen_location);
  }
}
