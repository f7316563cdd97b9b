/*
 * Declares the view handles for the roaming charging layout and the static ways to obtain one,
 * either by inflating that layout or by binding an existing view of it. Two of the handles are
 * bindings of included layouts, for consumed energy and added range, rather than plain views. No
 * bindable variables are declared, so callers only reach the views and the nested bindings.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordanex.thor.R;

public abstract class ViewCurrentChargingRoamingBinding extends ViewDataBinding {
  @NonNull
  public final Flow flowView;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ViewRangeAddedBinding layoutAddedRange;

  @NonNull
  public final ViewConsumedEnergyBinding layoutConsumedEnergy;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvRoamingText;

  @NonNull
  public final TextView tvRoamingTitle;

  /**
   * Receives views that a subclass has already located and stores each one in a final field, so
   * they stay fixed for the binding's life.
   */
  protected ViewCurrentChargingRoamingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow flowView, Guideline guideStart,
      ViewRangeAddedBinding layoutAddedRange, ViewConsumedEnergyBinding layoutConsumedEnergy,
      LottieAnimationView lottieAnimationView, View separator, TextView tvRoamingText,
      TextView tvRoamingTitle) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowView = flowView;
    this.guideStart = guideStart;
    this.layoutAddedRange = layoutAddedRange;
    this.layoutConsumedEnergy = layoutConsumedEnergy;
    this.lottieAnimationView = lottieAnimationView;
    this.separator = separator;
    this.tvRoamingText = tvRoamingText;
    this.tvRoamingTitle = tvRoamingTitle;
  }

  @NonNull
  public static ViewCurrentChargingRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewCurrentChargingRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the roaming layout and returns the binding created for it. root is
    // the optional parent, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ViewCurrentChargingRoamingBinding>inflateInternal(inflater, R.layout.view_current_charging_roaming, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCurrentChargingRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback as above, for inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewCurrentChargingRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ViewCurrentChargingRoamingBinding>inflateInternal(inflater, R.layout.view_current_charging_roaming, null, false, component);
  }

  @NonNull
  public static ViewCurrentChargingRoamingBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewCurrentChargingRoamingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the roaming layout; the cast assumes the base bind
    // returned a binding for that layout id.
    return (ViewCurrentChargingRoamingBinding)bind(component, view, R.layout.view_current_charging_roaming);
  }
}
