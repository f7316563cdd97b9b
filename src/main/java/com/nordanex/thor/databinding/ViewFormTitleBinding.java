/*
 * Abstract base binding for a layout containing one TextView, exposed as formTitle. Every inflate
 * and bind overload funnels into the data-binding library with the view_form_title layout id, and
 * the shorter overloads fill in DataBindingUtil's default component. Because the class is
 * abstract, the library hands back an instance of a concrete subclass, typed as this class.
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

public abstract class ViewFormTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView formTitle;

  protected ViewFormTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formTitle = formTitle;
  }

  @NonNull
  public static ViewFormTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom component follow the same
    // library path as those with one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewFormTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormTitleBinding>inflateInternal(inflater, R.layout.view_form_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewFormTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created unattached and placing it is
    // left to the caller.
    return ViewDataBinding.<ViewFormTitleBinding>inflateInternal(inflater, R.layout.view_form_title, null, false, component);
  }

  public static ViewFormTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewFormTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_form_title; bind is given that layout id so
    // the library can pick the matching binding.
    return (ViewFormTitleBinding)bind(component, view, R.layout.view_form_title);
  }
}
