/*
 * Declares the past-session detail screen binding: public handles to the app-bar include, two
 * constraint barriers, two action buttons, the inner ConstraintLayout, the CoordinatorLayout root,
 * two images, seven LabeledTextView rows and eight TextViews. Values reach these fields only
 * through the positional constructor, which the concrete subclass calls with views pulled from its
 * mapped slot array. Static inflate and bind overloads all resolve against
 * R.layout.screen_past_session_details and return that subclass through ViewDataBinding.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenPastSessionDetailsBinding extends ViewDataBinding {
  /**
   * Child binding of the app_bar_plain include, held in slot 1.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  /**
   * Barrier views are held here so code can reach them, though they draw nothing themselves.
   */
  @NonNull
  public final Barrier barrierBottomInfo;

  @NonNull
  public final Barrier barrierCostDiscount;

  @NonNull
  public final MaterialButton btnDispute;

  @NonNull
  public final MaterialButton btnInvoice;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The screen's root view, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout2;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivDivider;

  /**
   * Seven LabeledTextView rows, from ltvChargingType to ltvStart, are typed by the custom view
   * class shown in the imports.
   */
  @NonNull
  public final LabeledTextView ltvChargingType;

  @NonNull
  public final LabeledTextView ltvCoupon;

  @NonNull
  public final LabeledTextView ltvDiscount;

  @NonNull
  public final LabeledTextView ltvDuration;

  @NonNull
  public final LabeledTextView ltvEnergyCharged;

  @NonNull
  public final LabeledTextView ltvFullPrice;

  @NonNull
  public final LabeledTextView ltvMaxPower;

  @NonNull
  public final LabeledTextView ltvStart;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponDescription;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvStartChargingDate;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalCostLabel;

  /**
   * Parameters are alphabetical by field name, not by slot, so the subclass must pass each slot in
   * this order; swapping two views of the same type would compile but bind the wrong view.
   */
  protected ScreenPastSessionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarPlainBinding appBar, Barrier barrierBottomInfo,
      Barrier barrierCostDiscount, MaterialButton btnDispute, MaterialButton btnInvoice,
      ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout2, ImageView ivCoupon,
      ImageView ivDivider, LabeledTextView ltvChargingType, LabeledTextView ltvCoupon,
      LabeledTextView ltvDiscount, LabeledTextView ltvDuration, LabeledTextView ltvEnergyCharged,
      LabeledTextView ltvFullPrice, LabeledTextView ltvMaxPower, LabeledTextView ltvStart,
      TextView tvAddress, TextView tvCoupon, TextView tvCouponDescription, TextView tvError,
      TextView tvLocationName, TextView tvStartChargingDate, TextView tvTotalCost,
      TextView tvTotalCostLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barrierBottomInfo = barrierBottomInfo;
    this.barrierCostDiscount = barrierCostDiscount;
    this.btnDispute = btnDispute;
    this.btnInvoice = btnInvoice;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.ivCoupon = ivCoupon;
    this.ivDivider = ivDivider;
    this.ltvChargingType = ltvChargingType;
    this.ltvCoupon = ltvCoupon;
    this.ltvDiscount = ltvDiscount;
    this.ltvDuration = ltvDuration;
    this.ltvEnergyCharged = ltvEnergyCharged;
    this.ltvFullPrice = ltvFullPrice;
    this.ltvMaxPower = ltvMaxPower;
    this.ltvStart = ltvStart;
    this.tvAddress = tvAddress;
    this.tvCoupon = tvCoupon;
    this.tvCouponDescription = tvCouponDescription;
    this.tvError = tvError;
    this.tvLocationName = tvLocationName;
    this.tvStartChargingDate = tvStartChargingDate;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostLabel = tvTotalCostLabel;
  }

  @NonNull
  public static ScreenPastSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenPastSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ScreenPastSessionDetailsBinding>inflateInternal(inflater, R.layout.screen_past_session_details, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPastSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenPastSessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<ScreenPastSessionDetailsBinding>inflateInternal(inflater, R.layout.screen_past_session_details, null, false, component);
  }

  public static ScreenPastSessionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPastSessionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, so the view must come from this layout.
    return (ScreenPastSessionDetailsBinding)bind(component, view, R.layout.screen_past_session_details);
  }
}
