/*
 * Exposes a ViewPager and the binding of an included layout from screen_scan_viewpager, and
 * creates bindings for that layout. Inflate builds the tree and its binding together, and bind
 * wraps a tree that already exists. Overloads without a component forward the default one.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;

public abstract class ScreenScanViewpagerBinding extends ViewDataBinding {
  /**
   * A binding, not a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final AppBarPlainTabsBinding appBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores both references; subclasses pass them in this parameter order.
   */
  protected ScreenScanViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainTabsBinding appBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static ScreenScanViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenScanViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenScanViewpagerBinding>inflateInternal(inflater, R.layout.screen_scan_viewpager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ScreenScanViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenScanViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenScanViewpagerBinding>inflateInternal(inflater, R.layout.screen_scan_viewpager, null, false, component);
  }

  /**
   * Delegates with the default component and casts the result.
   */
  public static ScreenScanViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenScanViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenScanViewpagerBinding)bind(component, view, R.layout.screen_scan_viewpager);
  }
}
