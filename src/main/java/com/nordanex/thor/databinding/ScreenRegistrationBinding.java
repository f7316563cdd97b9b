/*
 * Holds typed references to the views of the screen_registration layout and offers static entry
 * points that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.screen_registration, and
 * every bind overload ends in ViewDataBinding.bind. The concrete instance and the values of the
 * final fields therefore come from the data binding library's mapping for that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * The fields are final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; a new tree needs a new inflate or bind call.
 */
public abstract class ScreenRegistrationBinding extends ViewDataBinding {
  /**
   * This is the nested binding for the included app_bar_plain layout, not a view, so the app bar's
   * own views are reached through its fields.
   */
  @NonNull
  public final AppBarPlainBinding include10;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutFormRoot;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ScrollView viewRegistrationForm;

  @NonNull
  public final ConstraintLayout viewRegistrationSelection;

  protected ScreenRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding include10, LinearLayout layoutForm, LinearLayout layoutFormRoot,
      TextView tvError, ScrollView viewRegistrationForm,
      ConstraintLayout viewRegistrationSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include10 = include10;
    this.layoutForm = layoutForm;
    this.layoutFormRoot = layoutFormRoot;
    this.tvError = tvError;
    this.viewRegistrationForm = viewRegistrationForm;
    this.viewRegistrationSelection = viewRegistrationSelection;
  }

  @NonNull
  public static ScreenRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScreenRegistrationBinding>inflateInternal(inflater, R.layout.screen_registration, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ScreenRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScreenRegistrationBinding>inflateInternal(inflater, R.layout.screen_registration, null, false, bindingComponent);
  }

  @NonNull
  public static ScreenRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ScreenRegistrationBinding)bind(bindingComponent, view, R.layout.screen_registration);
  }
}
