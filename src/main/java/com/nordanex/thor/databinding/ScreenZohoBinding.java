/*
 * Base binding for the screen_zoho layout, whose only exposed view is its root ConstraintLayout.
 * Static factories inflate or bind that layout through ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ScreenZohoBinding extends ViewDataBinding {
  /**
   * The root view of the layout, held as a field; it is not the same as the ViewGroup parameter
   * that the inflate methods also call root.
   */
  @NonNull
  public final ConstraintLayout root;

  protected ScreenZohoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ScreenZohoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenZohoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to the root parent; when it is false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ScreenZohoBinding>inflateInternal(inflater, R.layout.screen_zoho, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenZohoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenZohoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is unattached.
    return ViewDataBinding.<ScreenZohoBinding>inflateInternal(inflater, R.layout.screen_zoho, null, false, component);
  }

  public static ScreenZohoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenZohoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from screen_zoho.
    return (ScreenZohoBinding)bind(component, view, R.layout.screen_zoho);
  }
}
