/*
 * Declares typed references for the vehicle-add screen and the static factories that produce them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.screen_vehicle_add.
 * Each bind overload attaches to a view that is already inflated and casts the result. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the
 * three final fields once, through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;

@SuppressWarnings("unchecked")
public abstract class ScreenVehicleAddBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final RecyclerView brandVehiclesList;

  @NonNull
  public final TextView tvError;

  protected ScreenVehicleAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, RecyclerView brandVehiclesList, TextView tvError) {
    // _localFieldCount sizes the base class's observer slots; the concrete subclass passes 1, for
    // the app bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.brandVehiclesList = brandVehiclesList;
    this.tvError = tvError;
  }

  @NonNull
  public static ScreenVehicleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ScreenVehicleAddBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ScreenVehicleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.screen_vehicle_add, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenVehicleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ScreenVehicleAddBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ScreenVehicleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.screen_vehicle_add, null, false, component);
  }

  public static ScreenVehicleAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ScreenVehicleAddBinding#bind(View)}
   */
  @Deprecated
  public static ScreenVehicleAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from screen_vehicle_add.
    return (ScreenVehicleAddBinding)bind(component, view, R.layout.screen_vehicle_add);
  }
}
