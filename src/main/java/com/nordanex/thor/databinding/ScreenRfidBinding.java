/*
 * Exposes the views of the screen_rfid layout as typed fields and creates the binding object for
 * that layout. Inflate builds the view tree together with its binding, and bind wraps a tree that
 * already exists. Each overload without a component argument forwards the default component to its
 * deprecated twin. Subclasses must pass the views in the constructor's parameter order.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ViewLabelFab;

public abstract class ScreenRfidBinding extends ViewDataBinding {
  @NonNull
  public final ViewLabelFab fabAddRfid;

  @NonNull
  public final ViewLabelFab fabOrderRfid;

  /**
   * Holds the binding of an included layout, not a view, so the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final AppBarPlainBinding include;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rfidList;

  protected ScreenRfidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLabelFab fabAddRfid, ViewLabelFab fabOrderRfid, AppBarPlainBinding include,
      SwipeRefreshLayout refreshLayout, RecyclerView rfidList) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddRfid = fabAddRfid;
    this.fabOrderRfid = fabOrderRfid;
    this.include = include;
    this.refreshLayout = refreshLayout;
    this.rfidList = rfidList;
  }

  /**
   * When attachToRoot is false, root is used only for the layout parameters of the inflated root
   * view.
   */
  @NonNull
  public static ScreenRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenRfidBinding>inflateInternal(inflater, R.layout.screen_rfid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no container layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ScreenRfidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenRfidBinding>inflateInternal(inflater, R.layout.screen_rfid, null, false, component);
  }

  public static ScreenRfidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenRfidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenRfidBinding)bind(component, view, R.layout.screen_rfid);
  }
}
