/*
 * Typed handle to the filter button layout, exposing its filter icon and a ConstraintLayout field
 * named rootView. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component. They forward it to the deprecated overloads that take a component, which
 * delegate to ViewDataBinding with this layout's id.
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

import com.nordanex.thor.R;

public abstract class ViewFilterButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The subclass supplies both views from the inflated tree, and neither is checked for null here.
   */
  protected ViewFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.rootView = rootView;
  }

  @NonNull
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFilterButtonBinding>inflateInternal(inflater, R.layout.view_filter_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ViewFilterButtonBinding>inflateInternal(inflater, R.layout.view_filter_button, null, false, component);
  }

  public static ViewFilterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which subclass to build for this view.
    return (ViewFilterButtonBinding)bind(component, view, R.layout.view_filter_button);
  }
}
