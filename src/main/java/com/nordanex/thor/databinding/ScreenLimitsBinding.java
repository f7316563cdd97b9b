/*
 * Abstract binding for the screen_limits layout. It exposes the continue button and the binding of
 * the included limits section, and it holds three bindable variables: view model, listeners and
 * presenter. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind for R.layout.screen_limits, and the shorter ones supply DataBindingUtil's default
 * component. The concrete subclass implements the abstract setters, and the getters here only read
 * the stored fields back.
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

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenLimitsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Binding of the included screen_limits_partial layout, which receives this binding's view model
   * and listeners in the subclass's executeBindings.
   */
  @Nullable
  public final ScreenLimitsPartialBinding limitsSection;

  /**
   * The variable fields are protected so that subclass setters can write them, and reading one
   * through its getter never triggers a rebind.
   */
  @Bindable
  protected ChargingLimitsViewModel mViewmodel;

  @Bindable
  protected ChargingLimitsListeners mListeners;

  @Bindable
  protected ChargingLimitsPresenter mPresenter;

  protected ScreenLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, ScreenLimitsPartialBinding limitsSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.limitsSection = limitsSection;
  }

  /**
   * An implementation stores the value, sets its dirty bit, notifies property observers and
   * requests a rebind, so views update on the next frame, not at once.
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

  public abstract void setPresenter(@Nullable ChargingLimitsPresenter presenter);

  @Nullable
  public ChargingLimitsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component, so any DataBindingComponent registered through
    // DataBindingUtil is used without the caller naming it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.screen_limits, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because R.layout.screen_limits is inflated into a binding of this type.
    return (ScreenLimitsBinding)ViewDataBinding.<ScreenLimitsBinding>inflateInternal(inflater, R.layout.screen_limits, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this overload inflates with a null root and attachToRoot false, so the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.screen_limits, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ScreenLimitsBinding)ViewDataBinding.<ScreenLimitsBinding>inflateInternal(inflater, R.layout.screen_limits, null, false, component);
  }

  public static ScreenLimitsBinding bind(@NonNull View view) {
    // bind wraps a view that has already been inflated from screen_limits, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ScreenLimitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the screen_limits layout for the cast to this type to hold.
    return (ScreenLimitsBinding)bind(component, view, R.layout.screen_limits);
  }
}
