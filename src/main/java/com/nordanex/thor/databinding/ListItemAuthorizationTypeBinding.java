/*
 * Exposes the views of the authorization type list item as public final fields on an abstract data
 * binding base. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and both bind overloads go through ViewDataBinding.bind. The data binding library picks and
 * builds the concrete binding instance from the layout id, so no instance is created here. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ListItemAuthorizationTypeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline barrierHalf;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAuthDetails;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final TextView tvLimitations;

  /**
   * Subclasses pass the views they looked up in this fixed order. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected ListItemAuthorizationTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline barrierHalf, View horizontalLine, ImageView ivCharge,
      ImageView ivIcon, TextView tvAuthDetails, TextView tvAuthType, TextView tvLimitations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierHalf = barrierHalf;
    this.horizontalLine = horizontalLine;
    this.ivCharge = ivCharge;
    this.ivIcon = ivIcon;
    this.tvAuthDetails = tvAuthDetails;
    this.tvAuthType = tvAuthType;
    this.tvLimitations = tvLimitations;
  }

  @NonNull
  public static ListItemAuthorizationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so callers don't need the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAuthorizationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding attached to its root; with
    // attachToRoot true the view is also added to root.
    return ViewDataBinding.<ListItemAuthorizationTypeBinding>inflateInternal(inflater, R.layout.list_item_authorization_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAuthorizationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAuthorizationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the other inflateInternal call, but with no parent, so the root is detached and
    // has no container layout params.
    return ViewDataBinding.<ListItemAuthorizationTypeBinding>inflateInternal(inflater, R.layout.list_item_authorization_type, null, false, component);
  }

  public static ListItemAuthorizationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAuthorizationTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as the class the base method maps to this layout id extends this
    // type.
    return (ListItemAuthorizationTypeBinding)bind(component, view, R.layout.list_item_authorization_type);
  }
}
