/*
 * Declares the views of the coupon details screen as public final fields and supplies static
 * factories that inflate screen_coupon_details or bind to a view already inflated from it. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * component overloads, which call ViewDataBinding.inflateInternal or bind with that layout id. A
 * subclass constructor passes in every view, including the included app bar binding.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenCouponDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnVisitPage;

  @NonNull
  public final CardView cvCoupon;

  /**
   * Binding of the included app bar layout. The field keeps the name include exactly as declared.
   */
  @NonNull
  public final AppBarPlainBinding include;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvExpiryDate;

  /**
   * Each of the eight view fields is set once from the subclass's arguments. _localFieldCount
   * sizes the base class's observed-field table.
   */
  protected ScreenCouponDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, MaterialButton btnVisitPage, CardView cvCoupon,
      AppBarPlainBinding include, ImageView ivCoupon, TextView tvCouponDesc, TextView tvCouponName,
      TextView tvExpiryDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnVisitPage = btnVisitPage;
    this.cvCoupon = cvCoupon;
    this.include = include;
    this.ivCoupon = ivCoupon;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvExpiryDate = tvExpiryDate;
  }

  public static ScreenCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent for layout parameters, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ScreenCouponDetailsBinding>inflateInternal(inflater, R.layout.screen_coupon_details, root, attachToRoot, component);
  }

  public static ScreenCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ScreenCouponDetailsBinding>inflateInternal(inflater, R.layout.screen_coupon_details, null, false, component);
  }

  public static ScreenCouponDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCouponDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of screen_coupon_details, because the binding is looked up by that
    // layout id and cast to this type.
    return (ScreenCouponDetailsBinding)bind(component, view, R.layout.screen_coupon_details);
  }
}
