/*
 * Base binding for the view_charging_status_and_power layout, exposing its root ConstraintLayout
 * and two text views as final fields. The inflate overloads and bind overloads all go through
 * ViewDataBinding with this layout's resource id. The forms without a component argument pass
 * DataBindingUtil's default component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ViewChargingStatusAndPowerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDesc;

  /**
   * tvValue is typed as AppCompatTextView, while tvDesc is a plain TextView, so the two views
   * accept different sets of calls.
   */
  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observables a concrete
   * subclass can watch.
   */
  protected ViewChargingStatusAndPowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, TextView tvDesc, AppCompatTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ViewChargingStatusAndPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChargingStatusAndPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<ViewChargingStatusAndPowerBinding>inflateInternal(inflater, R.layout.view_charging_status_and_power, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChargingStatusAndPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChargingStatusAndPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach the result.
    return ViewDataBinding.<ViewChargingStatusAndPowerBinding>inflateInternal(inflater, R.layout.view_charging_status_and_power, null, false, component);
  }

  public static ViewChargingStatusAndPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChargingStatusAndPowerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from view_charging_status_and_power.
    return (ViewChargingStatusAndPowerBinding)bind(component, view, R.layout.view_charging_status_and_power);
  }
}
