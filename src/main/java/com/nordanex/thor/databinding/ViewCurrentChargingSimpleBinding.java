/*
 * Declares the handles for the six views of the simple charging layout, its one bindable variable
 * (a ChargingState), and the static inflate and bind entry points. The setter is left abstract, so
 * a subclass decides how a new state reaches the views. The getter only returns the value last
 * stored in mChargingState.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.ChargingState;

public abstract class ViewCurrentChargingSimpleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerLabel;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final View viewSepparator;

  @Bindable
  protected ChargingState mChargingState;

  /**
   * The views arrive already cast by the subclass, in this parameter order.
   */
  protected ViewCurrentChargingSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVehicle, TextView textView4, TextView tvPower,
      TextView tvPowerLabel, TextView tvRange, View viewSepparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVehicle = ivVehicle;
    this.textView4 = textView4;
    this.tvPower = tvPower;
    this.tvPowerLabel = tvPowerLabel;
    this.tvRange = tvRange;
    this.viewSepparator = viewSepparator;
  }

  /**
   * The implementation in this package stores the value in mChargingState, raises a dirty bit and
   * requests a rebind.
   */
  public abstract void setChargingState(@Nullable ChargingState chargingState);

  @Nullable
  public ChargingState getChargingState() {
    return mChargingState;
  }

  @NonNull
  public static ViewCurrentChargingSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewCurrentChargingSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the simple charging layout into the optional parent and returns the binding made
    // for it.
    return ViewDataBinding.<ViewCurrentChargingSimpleBinding>inflateInternal(inflater, R.layout.view_current_charging_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCurrentChargingSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewCurrentChargingSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ViewCurrentChargingSimpleBinding>inflateInternal(inflater, R.layout.view_current_charging_simple, null, false, component);
  }

  @NonNull
  public static ViewCurrentChargingSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewCurrentChargingSimpleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the simple layout; the cast assumes the base bind
    // returned a binding for that layout id.
    return (ViewCurrentChargingSimpleBinding)bind(component, view, R.layout.view_current_charging_simple);
  }
}
