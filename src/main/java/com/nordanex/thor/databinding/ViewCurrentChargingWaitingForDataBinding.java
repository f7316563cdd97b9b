/*
 * Declares the typed handle to the waiting-for-charging-data layout, with fields for its animation
 * view and loading text. Static factories either inflate that layout or attach to a view that is
 * already inflated. The overloads without a component read DataBindingUtil's default component and
 * pass it to the deprecated overloads. Those delegate to ViewDataBinding with this layout's id,
 * and the library builds the concrete subclass that fills the final fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.nordanex.thor.R;

public abstract class ViewCurrentChargingWaitingForDataBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final TextView tvLoadingDataText;

  /**
   * Subclasses pass in views they already found in the inflated tree. _localFieldCount is the
   * number of observable fields the subclass tracks, and it goes to ViewDataBinding unchanged.
   */
  protected ViewCurrentChargingWaitingForDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnimView, TextView tvLoadingDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimView = lottieAnimView;
    this.tvLoadingDataText = tvLoadingDataText;
  }

  @NonNull
  public static ViewCurrentChargingWaitingForDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentChargingWaitingForDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentChargingWaitingForDataBinding>inflateInternal(inflater, R.layout.view_current_charging_waiting_for_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCurrentChargingWaitingForDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentChargingWaitingForDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<ViewCurrentChargingWaitingForDataBinding>inflateInternal(inflater, R.layout.view_current_charging_waiting_for_data, null, false, component);
  }

  public static ViewCurrentChargingWaitingForDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCurrentChargingWaitingForDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout; the library uses the layout id to pick which
    // subclass to build.
    return (ViewCurrentChargingWaitingForDataBinding)bind(component, view, R.layout.view_current_charging_waiting_for_data);
  }
}
