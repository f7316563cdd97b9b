/*
 * Holds typed references to an image view and two text views for the range-added layout, and
 * offers static inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_range_added. The overloads without a
 * component substitute DataBindingUtil's default component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ViewRangeAddedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddedRange;

  @NonNull
  public final TextView tvAddedRange;

  @NonNull
  public final TextView tvAddedRangeTitle;

  protected ViewRangeAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddedRange, TextView tvAddedRange, TextView tvAddedRangeTitle) {
    // The fields are final and are set from whatever views the subclass passes in, so they cannot
    // be replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddedRange = ivAddedRange;
    this.tvAddedRange = tvAddedRange;
    this.tvAddedRangeTitle = tvAddedRangeTitle;
  }

  @NonNull
  public static ViewRangeAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRangeAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged. A non-null root also provides the layout params
    // applied while inflating.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_range_added, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRangeAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRangeAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent or attachment, so the caller must insert the returned root into
    // a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_range_added, null, false, component);
  }

  @NonNull
  public static ViewRangeAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRangeAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being a ViewRangeAddedBinding.
    return (ViewRangeAddedBinding)bind(component, view, R.layout.view_range_added);
  }
}
