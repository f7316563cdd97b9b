/*
 * Declares the binding contract for the current-charging timings layout: public references to each
 * view the layout names, several nested layout bindings, and two bindable variables, a controller
 * and a viewmodel. A subclass fills the fields through the constructor and implements the two
 * setters; the getters here only return what those setters last stored. The static inflate and
 * bind helpers all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.screen_current_charging_v3_timings. When the caller gives no DataBindingComponent, they
 * use DataBindingUtil's default one.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel;

public abstract class ScreenCurrentChargingV3TimingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout gaugeLayout;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This field and the other fields typed as a Binding class are bindings of included layouts
   * rather than views. Reach their children through those bindings' own fields.
   */
  @NonNull
  public final ViewCurrentChargingWaitingForDataBinding loadingAnimView;

  @NonNull
  public final ViewCurrentChargingRoamingBinding roamingView;

  @NonNull
  public final SwitchCompat swViewMode;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final ViewCurrentChargingAdvancedBinding vcvaChargingViewAdvanced;

  @NonNull
  public final ViewCurrentChargingSimpleBinding viewCurrentChargingSimple;

  @NonNull
  public final ViewIconLabelDataBinding vildDuration;

  @NonNull
  public final ViewIconLabelDataBinding vildScheduledDepartment;

  @NonNull
  public final ViewLabelIconBinding vildShowPricing;

  @Bindable
  protected CurrentChargingTimingsController mController;

  @Bindable
  protected CurrentChargingTimingsViewModel mViewmodel;

  /**
   * Only stores references. _localFieldCount tells ViewDataBinding how many observable slots the
   * subclass will register. The view arguments are expected to be non-null, as the field
   * annotations state.
   */
  protected ScreenCurrentChargingV3TimingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStatus, FrameLayout frameLayout,
      ConstraintLayout gaugeLayout, ImageView ivStatusIcon, LinearLayout llContent,
      ViewCurrentChargingWaitingForDataBinding loadingAnimView,
      ViewCurrentChargingRoamingBinding roamingView, SwitchCompat swViewMode, TextView tvStatusMsg,
      ViewCurrentChargingAdvancedBinding vcvaChargingViewAdvanced,
      ViewCurrentChargingSimpleBinding viewCurrentChargingSimple,
      ViewIconLabelDataBinding vildDuration, ViewIconLabelDataBinding vildScheduledDepartment,
      ViewLabelIconBinding vildShowPricing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStatus = clStatus;
    this.frameLayout = frameLayout;
    this.gaugeLayout = gaugeLayout;
    this.ivStatusIcon = ivStatusIcon;
    this.llContent = llContent;
    this.loadingAnimView = loadingAnimView;
    this.roamingView = roamingView;
    this.swViewMode = swViewMode;
    this.tvStatusMsg = tvStatusMsg;
    this.vcvaChargingViewAdvanced = vcvaChargingViewAdvanced;
    this.viewCurrentChargingSimple = viewCurrentChargingSimple;
    this.vildDuration = vildDuration;
    this.vildScheduledDepartment = vildScheduledDepartment;
    this.vildShowPricing = vildShowPricing;
  }

  /**
   * getController returns mController, so an implementation has to store the value there for the
   * getter to see it.
   */
  public abstract void setController(@Nullable CurrentChargingTimingsController controller);

  @Nullable
  public CurrentChargingTimingsController getController() {
    return mController;
  }

  /**
   * Same contract as setController, with mViewmodel as the backing field.
   */
  public abstract void setViewmodel(@Nullable CurrentChargingTimingsViewModel viewmodel);

  @Nullable
  public CurrentChargingTimingsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ScreenCurrentChargingV3TimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null when none has been set on
    // DataBindingUtil.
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
  public static ScreenCurrentChargingV3TimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, following LayoutInflater
    // rules.
    return ViewDataBinding.<ScreenCurrentChargingV3TimingsBinding>inflateInternal(inflater, R.layout.screen_current_charging_v3_timings, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCurrentChargingV3TimingsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ScreenCurrentChargingV3TimingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root element's layout parameters are not
    // applied.
    return ViewDataBinding.<ScreenCurrentChargingV3TimingsBinding>inflateInternal(inflater, R.layout.screen_current_charging_v3_timings, null, false, component);
  }

  public static ScreenCurrentChargingV3TimingsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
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
  public static ScreenCurrentChargingV3TimingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it; the view is meant to come from that
    // layout.
    return (ScreenCurrentChargingV3TimingsBinding)bind(component, view, R.layout.screen_current_charging_v3_timings);
  }
}
