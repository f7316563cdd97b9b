/*
 * Declares the binding for the login layout. It holds public references to the layout's buttons,
 * the email and password inputs and their TextInputLayouts, the loading overlay and progress bar,
 * labels and the included app bar. It also holds one bindable LoginViewModel. The constructor
 * stores what the subclass passes, setViewmodel is left to the subclass, and getViewmodel returns
 * the stored value. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.screen_login, using DataBindingUtil's default component when none is passed.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordanex.thor.screens.login.LoginViewModel;

public abstract class ScreenLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChargeNoRegister;

  @NonNull
  public final MaterialButton btnCustomFederation;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnResetPassword;

  /**
   * Binding of the included app bar layout rather than a view. ScreenLoginBindingImpl sets the app
   * bar's title through it.
   */
  @NonNull
  public final AppBarPlainBinding include2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final View loginSeparationLine1;

  @NonNull
  public final TextView noAccountMessge;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Read entered text from the TextInputEditText fields tvEmail and tvPassword; tilEmail and
   * tilPassword are separate TextInputLayout objects.
   */
  @NonNull
  public final TextInputEditText tvEmail;

  @NonNull
  public final TextView tvLoginOrUse;

  @NonNull
  public final TextInputEditText tvPassword;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Stores each reference as given. ScreenLoginBindingImpl supplies them from mapped slots in an
   * order that differs from the slot numbering.
   */
  protected ScreenLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChargeNoRegister, MaterialButton btnCustomFederation,
      MaterialButton btnFacebook, MaterialButton btnGoogle, MaterialButton btnLogin,
      MaterialButton btnRegister, MaterialButton btnResetPassword, AppBarPlainBinding include2,
      LinearLayout linearLayout, View loadingOverlay, ProgressBar loadingProgressBar,
      View loginSeparationLine1, TextView noAccountMessge, TextInputLayout tilEmail,
      TextInputLayout tilPassword, TextInputEditText tvEmail, TextView tvLoginOrUse,
      TextInputEditText tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChargeNoRegister = btnChargeNoRegister;
    this.btnCustomFederation = btnCustomFederation;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnResetPassword = btnResetPassword;
    this.include2 = include2;
    this.linearLayout = linearLayout;
    this.loadingOverlay = loadingOverlay;
    this.loadingProgressBar = loadingProgressBar;
    this.loginSeparationLine1 = loginSeparationLine1;
    this.noAccountMessge = noAccountMessge;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvEmail = tvEmail;
    this.tvLoginOrUse = tvLoginOrUse;
    this.tvPassword = tvPassword;
  }

  /**
   * ScreenLoginBindingImpl implements this by storing the value without scheduling a rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none was set. ScreenLoginBindingImpl needs a component
    // that supplies TranslationBindingAdapter, so a null default makes construction fail.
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
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, following LayoutInflater
    // rules.
    return ViewDataBinding.<ScreenLoginBinding>inflateInternal(inflater, R.layout.screen_login, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root element's layout parameters are not applied.
    return ViewDataBinding.<ScreenLoginBinding>inflateInternal(inflater, R.layout.screen_login, null, false, component);
  }

  public static ScreenLoginBinding bind(@NonNull View view) {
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
  public static ScreenLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being looked up for this layout id.
    return (ScreenLoginBinding)bind(component, view, R.layout.screen_login);
  }
}
