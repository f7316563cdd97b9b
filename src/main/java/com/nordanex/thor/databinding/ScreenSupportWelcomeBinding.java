/*
 * Declares the welcome-screen binding's public view fields: phone and mail icons, phone and mail
 * texts, a message text and a decorative image. It also holds the bindable controller and view
 * model, which a subclass sets through its own setters. The static inflate and bind helpers
 * resolve R.layout.screen_support_welcome through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel;

public abstract class ScreenSupportWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSupportDeco;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected SupportWelcomeController mController;

  @Bindable
  protected SupportWelcomeViewModel mViewmodel;

  /**
   * The parameter order differs from the slot order: the subclass passes ivMail from slot 4,
   * ivPhone from 2, ivSupportDeco from 6, tvMail from 5, tvMessage from 1 and tvPhone from 3.
   */
  protected ScreenSupportWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMail, ImageView ivPhone, ImageView ivSupportDeco, TextView tvMail,
      TextView tvMessage, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMail = ivMail;
    this.ivPhone = ivPhone;
    this.ivSupportDeco = ivSupportDeco;
    this.tvMail = tvMail;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
  }

  /**
   * The subclass raises a dirty flag, notifies property id 2 and requests a rebind.
   */
  public abstract void setController(@Nullable SupportWelcomeController controller);

  @Nullable
  public SupportWelcomeController getController() {
    return mController;
  }

  /**
   * The subclass raises a dirty flag that makes the phone and mail values be read again.
   */
  public abstract void setViewmodel(@Nullable SupportWelcomeViewModel viewmodel);

  @Nullable
  public SupportWelcomeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, the view takes root's layout parameters but is not added to root.
   */
  @NonNull
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate forms delegate here after supplying the default component.
   */
  @NonNull
  @Deprecated
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportWelcomeBinding>inflateInternal(inflater, R.layout.screen_support_welcome, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view.
   */
  @NonNull
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportWelcomeBinding>inflateInternal(inflater, R.layout.screen_support_welcome, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the welcome layout.
   */
  public static ScreenSupportWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenSupportWelcomeBinding)bind(component, view, R.layout.screen_support_welcome);
  }
}
