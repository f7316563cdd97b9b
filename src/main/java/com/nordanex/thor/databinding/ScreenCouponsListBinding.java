/*
 * Declares the typed view fields of the coupons list screen and the static entry points that
 * inflate or bind its layout. The fields are set once in the constructor. Each inflate or bind
 * overload ends in ViewDataBinding with the screen_coupons_list layout id, which returns the
 * concrete subclass registered for that layout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScreenCouponsListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FloatingActionButton fabScanCoupon;

  /**
   * Holds the binding of the included app bar layout rather than a view; that layout's own views
   * are reached through it.
   */
  @NonNull
  public final AppBarPlainBinding include;

  @NonNull
  public final ImageView ivNoCoupons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView tvError;

  /**
   * _localFieldCount sizes the superclass table of observed fields; the subclass passes 1, for the
   * included app bar.
   */
  protected ScreenCouponsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSkip, ConstraintLayout constraintLayout2,
      FloatingActionButton fabScanCoupon, AppBarPlainBinding include, ImageView ivNoCoupons,
      RecyclerView recyclerView, CoordinatorLayout rootLayout, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.constraintLayout2 = constraintLayout2;
    this.fabScanCoupon = fabScanCoupon;
    this.include = include;
    this.ivNoCoupons = ivNoCoupons;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvError = tvError;
  }

  @NonNull
  public static ScreenCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params, but the view is not added to it.
    return ViewDataBinding.<ScreenCouponsListBinding>inflateInternal(inflater, R.layout.screen_coupons_list, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<ScreenCouponsListBinding>inflateInternal(inflater, R.layout.screen_coupons_list, null, false, component);
  }

  public static ScreenCouponsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCouponsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast to this abstract type holds because the
    // returned object is the implementation registered for the layout.
    return (ScreenCouponsListBinding)bind(component, view, R.layout.screen_coupons_list);
  }
}
