/*
 * Declares the data-binding holder for a drawer child row, exposing its circle, icon, warning
 * images and its counter and title texts. Every inflate and bind overload funnels into
 * ViewDataBinding with R.layout.list_item_drawer_child; the ones without a component argument
 * first fetch DataBindingUtil's default component. The fields are set once, through this protected
 * constructor, by the binding the data-binding runtime creates for the layout.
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

public abstract class ListItemDrawerChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvCounterText;

  @NonNull
  public final TextView tvTitle;

  protected ListItemDrawerChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle, ImageView ivIcon, ImageView ivWarning, TextView tvCounterText,
      TextView tvTitle) {
    // The superclass receives the binding component, the root view and the number of observable
    // local fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.ivIcon = ivIcon;
    this.ivWarning = ivWarning;
    this.tvCounterText = tvCounterText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemDrawerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDrawerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the data-binding runtime which binding to build. attachToRoot is passed
    // through unchanged, unlike the view-binding classes that attach by hand.
    return ViewDataBinding.<ListItemDrawerChildBinding>inflateInternal(inflater, R.layout.list_item_drawer_child, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDrawerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDrawerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the row gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ListItemDrawerChildBinding>inflateInternal(inflater, R.layout.list_item_drawer_child, null, false, component);
  }

  public static ListItemDrawerChildBinding bind(@NonNull View view) {
    // Delegates with the default component, the same way the inflate overloads without a component
    // do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDrawerChildBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding registered for this layout ID on the given view.
    // The result is cast to this abstract type.
    return (ListItemDrawerChildBinding)bind(component, view, R.layout.list_item_drawer_child);
  }
}
