/*
 * Abstract binding for a layout with two ImageViews, one for initials and one for a mark, exposed
 * as public final fields. It declares no bindable variables. The inflate and bind overloads all
 * route to the data-binding library with the view_initials_with_mark layout, and the shorter ones
 * supply DataBindingUtil's default component.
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

import com.nordanex.thor.R;

public abstract class ViewInitialsWithMarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInitials;

  @NonNull
  public final ImageView ivMark;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the two views are assigned once and
   * never replaced.
   */
  protected ViewInitialsWithMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInitials, ImageView ivMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInitials = ivInitials;
    this.ivMark = ivMark;
  }

  @NonNull
  public static ViewInitialsWithMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewInitialsWithMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is accepted; with attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewInitialsWithMarkBinding>inflateInternal(inflater, R.layout.view_initials_with_mark, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInitialsWithMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewInitialsWithMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches the view, since it passes a null root and false.
    return ViewDataBinding.<ViewInitialsWithMarkBinding>inflateInternal(inflater, R.layout.view_initials_with_mark, null, false, component);
  }

  public static ViewInitialsWithMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewInitialsWithMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the library's lookup, keyed by view and layout id, then narrows the result to this
    // type.
    return (ViewInitialsWithMarkBinding)bind(component, view, R.layout.view_initials_with_mark);
  }
}
