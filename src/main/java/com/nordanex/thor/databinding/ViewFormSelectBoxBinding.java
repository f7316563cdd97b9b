/*
 * Typed handle to the select box form layout, whose single field is the app's MaterialSpinner. The
 * overloads without a component fetch DataBindingUtil's default component and forward it to the
 * deprecated overloads that take one. Those delegate to ViewDataBinding with this layout's id, so
 * the library builds the subclass that sets the spinner field.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.MaterialSpinner;

public abstract class ViewFormSelectBoxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSpinner spinner;

  /**
   * The subclass hands in the spinner after mapping the inflated tree; _localFieldCount passes
   * through unchanged.
   */
  protected ViewFormSelectBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  @NonNull
  public static ViewFormSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The current default component, which may be null, is used for this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormSelectBoxBinding>inflateInternal(inflater, R.layout.view_form_select_box, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormSelectBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormSelectBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ViewFormSelectBoxBinding>inflateInternal(inflater, R.layout.view_form_select_box, null, false, component);
  }

  public static ViewFormSelectBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormSelectBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout, because the layout id selects the subclass built for
    // it.
    return (ViewFormSelectBoxBinding)bind(component, view, R.layout.view_form_select_box);
  }
}
