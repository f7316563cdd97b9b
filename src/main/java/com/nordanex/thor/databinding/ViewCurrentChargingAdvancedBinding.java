/*
 * Base binding for the view_current_charging_advanced layout, exposing a gauge view, a guideline,
 * two image views, four text views and a plain view. It also holds three bindable values: a
 * ChargingState and two power strings. Each value has an abstract setter and a getter that returns
 * the stored field, so what a set does to the views depends on the concrete subclass. Static
 * factories inflate or bind the layout through ViewDataBinding, with DataBindingUtil's default
 * component used when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.ChargingState;
import com.nordanex.thor.views.AdvancedChargingGaugeView;

public abstract class ViewCurrentChargingAdvancedBinding extends ViewDataBinding {
  @NonNull
  public final AdvancedChargingGaugeView advancedChargingGaugeView;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final ImageView ivBatteryStatus;

  @NonNull
  public final ImageView ivEnergy;

  @NonNull
  public final TextView tvBatteryStatusLabel;

  @NonNull
  public final TextView tvBatteryStatusValue;

  @NonNull
  public final TextView tvEnergyConsumedLabel;

  @NonNull
  public final TextView tvEnergyConsumedValue;

  @NonNull
  public final View view3;

  @Bindable
  protected ChargingState mChargingState;

  /**
   * A string value, so any formatting of the power figure happens before it is passed in.
   */
  @Bindable
  protected String mMaxPower;

  /**
   * Like the maximum value, this stays null until its setter runs.
   */
  @Bindable
  protected String mMinPower;

  /**
   * Nine view references are stored in the order they are passed; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ViewCurrentChargingAdvancedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdvancedChargingGaugeView advancedChargingGaugeView, Guideline glMiddle,
      ImageView ivBatteryStatus, ImageView ivEnergy, TextView tvBatteryStatusLabel,
      TextView tvBatteryStatusValue, TextView tvEnergyConsumedLabel,
      TextView tvEnergyConsumedValue, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedChargingGaugeView = advancedChargingGaugeView;
    this.glMiddle = glMiddle;
    this.ivBatteryStatus = ivBatteryStatus;
    this.ivEnergy = ivEnergy;
    this.tvBatteryStatusLabel = tvBatteryStatusLabel;
    this.tvBatteryStatusValue = tvBatteryStatusValue;
    this.tvEnergyConsumedLabel = tvEnergyConsumedLabel;
    this.tvEnergyConsumedValue = tvEnergyConsumedValue;
    this.view3 = view3;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and when a rebind is
   * requested.
   */
  public abstract void setChargingState(@Nullable ChargingState chargingState);

  @Nullable
  public ChargingState getChargingState() {
    // Returns whatever was last stored in the field, including null.
    return mChargingState;
  }

  public abstract void setMaxPower(@Nullable String maxPower);

  @Nullable
  public String getMaxPower() {
    return mMaxPower;
  }

  public abstract void setMinPower(@Nullable String minPower);

  @Nullable
  public String getMinPower() {
    return mMinPower;
  }

  @NonNull
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewCurrentChargingAdvancedBinding>inflateInternal(inflater, R.layout.view_current_charging_advanced, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCurrentChargingAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns an unattached view tree.
    return ViewDataBinding.<ViewCurrentChargingAdvancedBinding>inflateInternal(inflater, R.layout.view_current_charging_advanced, null, false, component);
  }

  public static ViewCurrentChargingAdvancedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCurrentChargingAdvancedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from view_current_charging_advanced.
    return (ViewCurrentChargingAdvancedBinding)bind(component, view, R.layout.view_current_charging_advanced);
  }
}
