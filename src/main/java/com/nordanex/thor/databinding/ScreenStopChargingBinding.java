/*
 * Abstract binding for the stop charging screen that holds a final typed reference to each view
 * with an id, so screen code reaches views through fields. A concrete subclass passes those views
 * through the protected constructor. The inflate overloads create the layout and its binding
 * together, while bind wraps a view already inflated. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenStopChargingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final ImageView ivCharging;

  /**
   * A LinearLayout, so price breakdown rows are held as child views of this container.
   */
  @NonNull
  public final LinearLayout listPriceBreakdown;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final LottieAnimationView lottieChargingAnimation;

  /**
   * LabeledTextView is a custom view type of this app.
   */
  @NonNull
  public final LabeledTextView ltvChargingTime;

  @NonNull
  public final LabeledTextView ltvEnergyConsumed;

  @NonNull
  public final LabeledTextView ltvTotalPrice;

  @NonNull
  public final TextView tvChargingSummaryFailedDesc;

  @NonNull
  public final TextView tvChargingSummaryFailedTitle;

  @NonNull
  public final TextView tvStopChargingTitle;

  @NonNull
  public final TextView tvWaitingForData;

  /**
   * Assigns each field from the matching parameter; callers must keep this order, since several
   * parameters share a type and a swap would compile but bind the wrong views.
   */
  protected ScreenStopChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, MaterialButton btnGotIt, ImageView ivCharging,
      LinearLayout listPriceBreakdown, ProgressBar loadingProgressBar,
      LottieAnimationView lottieChargingAnimation, LabeledTextView ltvChargingTime,
      LabeledTextView ltvEnergyConsumed, LabeledTextView ltvTotalPrice,
      TextView tvChargingSummaryFailedDesc, TextView tvChargingSummaryFailedTitle,
      TextView tvStopChargingTitle, TextView tvWaitingForData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGotIt = btnGotIt;
    this.ivCharging = ivCharging;
    this.listPriceBreakdown = listPriceBreakdown;
    this.loadingProgressBar = loadingProgressBar;
    this.lottieChargingAnimation = lottieChargingAnimation;
    this.ltvChargingTime = ltvChargingTime;
    this.ltvEnergyConsumed = ltvEnergyConsumed;
    this.ltvTotalPrice = ltvTotalPrice;
    this.tvChargingSummaryFailedDesc = tvChargingSummaryFailedDesc;
    this.tvChargingSummaryFailedTitle = tvChargingSummaryFailedTitle;
    this.tvStopChargingTitle = tvStopChargingTitle;
    this.tvWaitingForData = tvWaitingForData;
  }

  /**
   * Delegates to the component overload using the default component.
   */
  @NonNull
  public static ScreenStopChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenStopChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates screen_stop_charging and returns the binding created for it.
    return ViewDataBinding.<ScreenStopChargingBinding>inflateInternal(inflater, R.layout.screen_stop_charging, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenStopChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenStopChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenStopChargingBinding>inflateInternal(inflater, R.layout.screen_stop_charging, null, false, component);
  }

  @NonNull
  public static ScreenStopChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenStopChargingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from screen_stop_charging.
    return (ScreenStopChargingBinding)bind(component, view, R.layout.screen_stop_charging);
  }
}
