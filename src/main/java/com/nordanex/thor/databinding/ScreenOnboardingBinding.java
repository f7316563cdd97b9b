/*
 * Gives typed access to the screen_onboarding layout: the skip button, the horizontal onboarding
 * list, the root ConstraintLayout and the nested app_bar_plain binding. The static inflate and
 * bind overloads are the entry points. Each one ends in a ViewDataBinding call keyed by
 * R.layout.screen_onboarding, and the short forms supply DataBindingUtil's default component. The
 * concrete subclass builds the instance and passes the views and the nested binding through the
 * protected constructor into final fields.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ConsiderateHorizontalRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSkip;

  /**
   * The field holds the nested binding object rather than a view, so the app bar's own views are
   * reached through it.
   */
  @NonNull
  public final AppBarPlainBinding include;

  @NonNull
  public final ConsiderateHorizontalRecyclerView onboardingList;

  /**
   * Exposes the root ConstraintLayout as a typed field, next to the untyped root the base class
   * keeps.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Arguments follow alphabetical field order. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ScreenOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSkip, AppBarPlainBinding include,
      ConsiderateHorizontalRecyclerView onboardingList, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.include = include;
    this.onboardingList = onboardingList;
    this.root = root;
  }

  @NonNull
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and goes down the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates screen_onboarding under root, attaching only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<ScreenOnboardingBinding>inflateInternal(inflater, R.layout.screen_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach it.
    return ViewDataBinding.<ScreenOnboardingBinding>inflateInternal(inflater, R.layout.screen_onboarding, null, false, component);
  }

  public static ScreenOnboardingBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScreenOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from screen_onboarding.
    return (ScreenOnboardingBinding)bind(component, view, R.layout.screen_onboarding);
  }
}
