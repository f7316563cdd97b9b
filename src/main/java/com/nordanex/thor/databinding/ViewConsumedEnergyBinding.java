/*
 * Base binding for the view_consumed_energy layout, exposing one image view and two text views as
 * final fields. Static factories inflate the layout or bind an existing view through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ViewConsumedEnergyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConsumedEnergy;

  @NonNull
  public final TextView tvConsumedEnergy;

  @NonNull
  public final TextView tvConsumedEnergyTitle;

  /**
   * The three view arguments are stored as they are; _localFieldCount goes to ViewDataBinding to
   * size its table of watched observables.
   */
  protected ViewConsumedEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConsumedEnergy, TextView tvConsumedEnergy, TextView tvConsumedEnergyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConsumedEnergy = ivConsumedEnergy;
    this.tvConsumedEnergy = tvConsumedEnergy;
    this.tvConsumedEnergyTitle = tvConsumedEnergyTitle;
  }

  @NonNull
  public static ViewConsumedEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConsumedEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ViewConsumedEnergyBinding>inflateInternal(inflater, R.layout.view_consumed_energy, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConsumedEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConsumedEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewConsumedEnergyBinding>inflateInternal(inflater, R.layout.view_consumed_energy, null, false, component);
  }

  public static ViewConsumedEnergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConsumedEnergyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_consumed_energy.
    return (ViewConsumedEnergyBinding)bind(component, view, R.layout.view_consumed_energy);
  }
}
