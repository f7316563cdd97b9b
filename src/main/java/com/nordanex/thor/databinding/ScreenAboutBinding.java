/*
 * Declares the data-binding type for the screen_about layout. It holds the nested binding of an
 * included app_bar_plain layout and three TextViews as typed fields. Every inflate and bind method
 * passes the layout id to the ViewDataBinding helpers. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.nordanex.thor.R;

public abstract class ScreenAboutBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the included app bar's own fields are reached through
   * it.
   */
  @NonNull
  public final AppBarPlainBinding include5;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observed-field tracking; every view
   * argument arrives already resolved from the layout.
   */
  protected ScreenAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding include5, TextView tvAppName, TextView tvLegal, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include5 = include5;
    this.tvAppName = tvAppName;
    this.tvLegal = tvLegal;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the component argument optional for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates screen_about with the given root and attach flag and returns its
    // binding, typed as this class.
    return ViewDataBinding.<ScreenAboutBinding>inflateInternal(inflater, R.layout.screen_about, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is neither attached nor given a parent's layout parameters.
    return ViewDataBinding.<ScreenAboutBinding>inflateInternal(inflater, R.layout.screen_about, null, false, component);
  }

  public static ScreenAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from screen_about; the cast relies on the framework returning
    // a binding for that layout.
    return (ScreenAboutBinding)bind(component, view, R.layout.screen_about);
  }
}
