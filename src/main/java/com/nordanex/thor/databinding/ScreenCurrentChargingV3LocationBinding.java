/*
 * Gives typed access to the RecyclerView in the screen_current_charging_v3_location layout and
 * holds a LocationDetailsViewModel as its one bindable variable. setViewmodel is left to a
 * subclass, which must store the model in mViewmodel and schedule a rebind; getViewmodel reads
 * that field back. The static inflate and bind overloads fetch DataBindingUtil's default component
 * when none is given. They then pass the fixed layout id to ViewDataBinding, as in the other
 * binding classes.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel;

public abstract class ScreenCurrentChargingV3LocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected LocationDetailsViewModel mViewmodel;

  /**
   * A subclass calls this once it has found the RecyclerView; _localFieldCount is how many
   * observable fields that subclass tracks.
   */
  protected ScreenCurrentChargingV3LocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Abstract so that the subclass controls how the new model is stored and how views depending on
   * it are rebound. A null argument is allowed.
   */
  public abstract void setViewmodel(@Nullable LocationDetailsViewModel viewmodel);

  @Nullable
  public LocationDetailsViewModel getViewmodel() {
    // Returns only what a subclass last stored, which is null before any setViewmodel call.
    return mViewmodel;
  }

  @NonNull
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_name, root, attachToParent,
   * component)
   */
  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.screen_current_charging_v3_location under root and returns
    // its binding. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ScreenCurrentChargingV3LocationBinding>inflateInternal(inflater, R.layout.screen_current_charging_v3_location, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_name, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ScreenCurrentChargingV3LocationBinding>inflateInternal(inflater, R.layout.screen_current_charging_v3_location, null, false, component);
  }

  public static ScreenCurrentChargingV3LocationBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ScreenCurrentChargingV3LocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a screen_current_charging_v3_location inflation, and
    // the layout id picks the binding class to create.
    return (ScreenCurrentChargingV3LocationBinding)bind(component, view, R.layout.screen_current_charging_v3_location);
  }
}
