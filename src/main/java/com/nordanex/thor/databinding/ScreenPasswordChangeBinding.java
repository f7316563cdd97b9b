/*
 * Gives typed access to the screen_password_change layout: the nested app_bar_plain binding, two
 * password fields, each inside its own text-input layout, a confirm button and the title and
 * subtitle texts. The static inflate and bind overloads are the entry points. Each one ends in a
 * ViewDataBinding call keyed by R.layout.screen_password_change, and the short forms supply
 * DataBindingUtil's default component. A concrete subclass passes these objects through the
 * protected constructor into final fields, where they stay for the life of the binding.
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

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScreenPasswordChangeBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so the app bar's views are reached through it.
   */
  @NonNull
  public final AppBarPlainBinding appbar;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * The edit text itself, which holds the typed password. tilPassword is the layout around it,
   * where hints and errors are shown.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow alphabetical field order, so a subclass must keep the two edit texts and
   * their two layouts in this sequence or the fields will be crossed. _localFieldCount goes to the
   * base class to size its observed-field table.
   */
  protected ScreenPasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appbar, MaterialButton btnConfirm, TextInputEditText etPassword,
      TextInputEditText etPasswordConfirm, TextInputLayout tilPassword,
      TextInputLayout tilPasswordConfirm, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ScreenPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and then takes the same path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates screen_password_change under root, attaching it only when attachToRoot is true. The
    // binding for that layout is returned.
    return ViewDataBinding.<ScreenPasswordChangeBinding>inflateInternal(inflater, R.layout.screen_password_change, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the form that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and stays detached until the caller adds it.
    return ViewDataBinding.<ScreenPasswordChangeBinding>inflateInternal(inflater, R.layout.screen_password_change, null, false, component);
  }

  public static ScreenPasswordChangeBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating again, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScreenPasswordChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from screen_password_change.
    return (ScreenPasswordChangeBinding)bind(component, view, R.layout.screen_password_change);
  }
}
