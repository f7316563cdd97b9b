/*
 * Declares the data-binding holder for list_item_navigation_menu, with fields for an arrow, a
 * warning icon, the menu text and the root. Unlike the view-binding holders, this class is
 * abstract and extends ViewDataBinding. Every factory method routes through ViewDataBinding's
 * inflateInternal or bind, which produces the concrete instance for the layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Abstract; instances come only from the static inflate and bind methods, via the data-binding
 * library.
 */
public abstract class ListItemNavigationMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvMenu;

  /**
   * The component, root and local field count go to ViewDataBinding; the four views are stored as
   * given.
   */
  protected ListItemNavigationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivWarning, ConstraintLayout parentView, TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivWarning = ivWarning;
    this.parentView = parentView;
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library choose the matching concrete binding; root and attachToRoot
    // follow the usual LayoutInflater meaning.
    return ViewDataBinding.<ListItemNavigationMenuBinding>inflateInternal(inflater, R.layout.list_item_navigation_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the view later.
    return ViewDataBinding.<ListItemNavigationMenuBinding>inflateInternal(inflater, R.layout.list_item_navigation_menu, null, false, component);
  }

  @NonNull
  public static ListItemNavigationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ListItemNavigationMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type; it relies on the library returning the binding that belongs
    // to list_item_navigation_menu.
    return (ListItemNavigationMenuBinding)bind(component, view, R.layout.list_item_navigation_menu);
  }
}
