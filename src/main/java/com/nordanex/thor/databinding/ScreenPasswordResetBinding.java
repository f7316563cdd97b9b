/*
 * Declares the password-reset screen binding: public handles to the send-email button, email field
 * and layout, prompt text and the included app bar, plus static factories. Every inflate overload
 * funnels into inflateInternal with R.layout.screen_password_reset, and bind wraps an already
 * inflated view, so callers obtain a concrete subclass without naming it.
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

public abstract class ScreenPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSendEmail;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * Child binding for the app_bar_plain include rather than a plain view.
   */
  @NonNull
  public final AppBarPlainBinding include7;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvEnterEmail;

  /**
   * Argument order must match the order the concrete subclass reads from its slot array, since the
   * fields are assigned positionally.
   */
  protected ScreenPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSendEmail, TextInputEditText etEmail, AppBarPlainBinding include7,
      TextInputLayout tilEmail, TextView tvEnterEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendEmail = btnSendEmail;
    this.etEmail = etEmail;
    this.include7 = include7;
    this.tilEmail = tilEmail;
    this.tvEnterEmail = tvEnterEmail;
  }

  @NonNull
  public static ScreenPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenPasswordResetBinding>inflateInternal(inflater, R.layout.screen_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is left detached for the
    // caller to add.
    return ViewDataBinding.<ScreenPasswordResetBinding>inflateInternal(inflater, R.layout.screen_password_reset, null, false, component);
  }

  public static ScreenPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ScreenPasswordResetBinding)bind(component, view, R.layout.screen_password_reset);
  }
}
