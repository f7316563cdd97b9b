/*
 * Abstract binding for the screen_limits_partial layout. It holds final references to the layout's
 * views: constraint helpers, decorator views, switches, a seek bar and label and value text views.
 * It also holds two bindable variables, a view model and listeners, which ScreenLimitsBindingImpl
 * forwards from its own values. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind for R.layout.screen_limits_partial. The abstract setters are left to a
 * concrete subclass, and the getters only return the stored fields.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import com.nordanex.thor.views.TitleSummarySwitch;

public abstract class ScreenLimitsPartialBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the extreme edge of the views it
   * references, so value views constrained to it line up whatever the label widths.
   */
  @NonNull
  public final Barrier barrierLimitsValues;

  /**
   * The decorators are plain Views; only their references are kept, and nothing here binds data to
   * them.
   */
  @NonNull
  public final View decorator;

  @NonNull
  public final View decoratorTssFinishAt80;

  @NonNull
  public final View decoratorTssLimitTime;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one change on
   * groupEnergy, groupRangeAdded or groupTime shows or hides that whole block.
   */
  @NonNull
  public final Group groupEnergy;

  @NonNull
  public final Group groupRangeAdded;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final ImageButton ibLimitTimeEdit;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivRange;

  /**
   * The seek bar reference is exposed so that code holding the binding can read or change the
   * energy selection directly.
   */
  @NonNull
  public final SeekBar seekBarEnergy;

  /**
   * Space views only take up layout room and draw nothing.
   */
  @NonNull
  public final Space spaceRange;

  @NonNull
  public final Space spaceTime;

  /**
   * The three switches are of the project's TitleSummarySwitch type and are referenced here only
   * as views.
   */
  @NonNull
  public final TitleSummarySwitch tssFinishAt80;

  @NonNull
  public final TitleSummarySwitch tssLimitEnergy;

  @NonNull
  public final TitleSummarySwitch tssLimitTime;

  @NonNull
  public final TextView tvEnergyLimitLabel;

  /**
   * The value text views sit beside their label views; tvEnergyMin and tvEnergyMax are separate
   * views next to the seek bar.
   */
  @NonNull
  public final TextView tvEnergyLimitValue;

  @NonNull
  public final TextView tvEnergyMax;

  @NonNull
  public final TextView tvEnergyMin;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvLimitTimeLabel;

  @NonNull
  public final TextView tvLimitTimeValue;

  @NonNull
  public final TextView tvRangeAddedLabel;

  @NonNull
  public final TextView tvRangeAddedValue;

  /**
   * ScreenLimitsBindingImpl sets this in executeBindings whenever its view model bit or full
   * rebind bit is set.
   */
  @Bindable
  protected ChargingLimitsViewModel mViewmodel;

  /**
   * ScreenLimitsBindingImpl sets this whenever its listeners bit or full rebind bit is set.
   */
  @Bindable
  protected ChargingLimitsListeners mListeners;

  /**
   * The subclass passes in views it has already found in the layout, and this constructor stores
   * them in the final fields unchanged.
   */
  protected ScreenLimitsPartialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLimitsValues, View decorator, View decoratorTssFinishAt80,
      View decoratorTssLimitTime, Group groupEnergy, Group groupRangeAdded, Group groupTime,
      ImageButton ibLimitTimeEdit, ImageView ivPower, ImageView ivRange, SeekBar seekBarEnergy,
      Space spaceRange, Space spaceTime, TitleSummarySwitch tssFinishAt80,
      TitleSummarySwitch tssLimitEnergy, TitleSummarySwitch tssLimitTime,
      TextView tvEnergyLimitLabel, TextView tvEnergyLimitValue, TextView tvEnergyMax,
      TextView tvEnergyMin, TextView tvExplanation, TextView tvLimitTimeLabel,
      TextView tvLimitTimeValue, TextView tvRangeAddedLabel, TextView tvRangeAddedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLimitsValues = barrierLimitsValues;
    this.decorator = decorator;
    this.decoratorTssFinishAt80 = decoratorTssFinishAt80;
    this.decoratorTssLimitTime = decoratorTssLimitTime;
    this.groupEnergy = groupEnergy;
    this.groupRangeAdded = groupRangeAdded;
    this.groupTime = groupTime;
    this.ibLimitTimeEdit = ibLimitTimeEdit;
    this.ivPower = ivPower;
    this.ivRange = ivRange;
    this.seekBarEnergy = seekBarEnergy;
    this.spaceRange = spaceRange;
    this.spaceTime = spaceTime;
    this.tssFinishAt80 = tssFinishAt80;
    this.tssLimitEnergy = tssLimitEnergy;
    this.tssLimitTime = tssLimitTime;
    this.tvEnergyLimitLabel = tvEnergyLimitLabel;
    this.tvEnergyLimitValue = tvEnergyLimitValue;
    this.tvEnergyMax = tvEnergyMax;
    this.tvEnergyMin = tvEnergyMin;
    this.tvExplanation = tvExplanation;
    this.tvLimitTimeLabel = tvLimitTimeLabel;
    this.tvLimitTimeValue = tvLimitTimeValue;
    this.tvRangeAddedLabel = tvRangeAddedLabel;
    this.tvRangeAddedValue = tvRangeAddedValue;
  }

  /**
   * A subclass must store the value and schedule its own rebind, since the parent binding only
   * calls this setter and then executes this binding.
   */
  public abstract void setViewmodel(@Nullable ChargingLimitsViewModel viewmodel);

  @Nullable
  public ChargingLimitsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListeners(@Nullable ChargingLimitsListeners listeners);

  @Nullable
  public ChargingLimitsListeners getListeners() {
    return mListeners;
  }

  @NonNull
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes DataBindingUtil's default component, so any registered DataBindingComponent
    // applies without being named by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.screen_limits_partial, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because R.layout.screen_limits_partial is inflated into a binding of this
    // type.
    return (ScreenLimitsPartialBinding)ViewDataBinding.<ScreenLimitsPartialBinding>inflateInternal(inflater, R.layout.screen_limits_partial, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated with a null root and attachToRoot false, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.screen_limits_partial, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ScreenLimitsPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ScreenLimitsPartialBinding)ViewDataBinding.<ScreenLimitsPartialBinding>inflateInternal(inflater, R.layout.screen_limits_partial, null, false, component);
  }

  public static ScreenLimitsPartialBinding bind(@NonNull View view) {
    // bind wraps a view that was already inflated from screen_limits_partial, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ScreenLimitsPartialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from screen_limits_partial for the cast to this type to hold.
    return (ScreenLimitsPartialBinding)bind(component, view, R.layout.screen_limits_partial);
  }
}
