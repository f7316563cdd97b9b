/*
 * Declares typed view references for the link-federation dialog layout and the static ways to
 * obtain them. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_link_federation, filling in the default component, a null parent or attachToRoot
 * false when the caller gives none. bind wraps a view that is already inflated. A subclass
 * supplies the views to the protected constructor, which only stores them, so each field is
 * assigned once and never changes.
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

public abstract class DialogLinkFederationBinding extends ViewDataBinding {
  /**
   * The three buttons and three texts are final and assigned only by the constructor, so they stay
   * tied to the one view tree they were found in.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRegister;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0 for this layout. The views must arrive in exactly the order listed here.
   */
  protected DialogLinkFederationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnLogin, MaterialButton btnRegister,
      TextView tvLogin, TextView tvMessage, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.tvLogin = tvLogin;
    this.tvMessage = tvMessage;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static DialogLinkFederationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers without one still take the four-argument
    // path.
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
  public static DialogLinkFederationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root. With false, root only lends
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<DialogLinkFederationBinding>inflateInternal(inflater, R.layout.dialog_link_federation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkFederationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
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
  public static DialogLinkFederationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLinkFederationBinding>inflateInternal(inflater, R.layout.dialog_link_federation, null, false, component);
  }

  public static DialogLinkFederationBinding bind(@NonNull View view) {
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
  public static DialogLinkFederationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from dialog_link_federation; the cast assumes the layout id
    // resolves to this binding type.
    return (DialogLinkFederationBinding)bind(component, view, R.layout.dialog_link_federation);
  }
}
