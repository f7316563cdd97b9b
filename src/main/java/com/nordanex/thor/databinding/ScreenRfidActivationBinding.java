/*
 * Holds typed references to the views of the screen_rfid_activation layout, including the nested
 * app bar binding, and offers the static inflate and bind entry points for that layout. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both with R.layout.screen_rfid_activation. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ScreenRfidActivationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final RadioButton rbActivateFirstParty;

  @NonNull
  public final RadioButton rbActivateThirdParty;

  /**
   * This field is the layout's outer CoordinatorLayout. It is separate from the _root View passed
   * to the constructor and from the root parameter of the inflate methods, which is the parent to
   * inflate into.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView tvFirstPartyDesc;

  @NonNull
  public final TextView tvThirdPartyDesc;

  @NonNull
  public final TextView tvThirdPartyLink;

  /**
   * The parameter order must match the slot indices the concrete binding reads, because each view
   * is passed by position.
   */
  protected ScreenRfidActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, RadioButton rbActivateFirstParty, RadioButton rbActivateThirdParty,
      CoordinatorLayout root, TextView tvFirstPartyDesc, TextView tvThirdPartyDesc,
      TextView tvThirdPartyLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rbActivateFirstParty = rbActivateFirstParty;
    this.rbActivateThirdParty = rbActivateThirdParty;
    this.root = root;
    this.tvFirstPartyDesc = tvFirstPartyDesc;
    this.tvThirdPartyDesc = tvThirdPartyDesc;
    this.tvThirdPartyLink = tvThirdPartyLink;
  }

  @NonNull
  public static ScreenRfidActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScreenRfidActivationBinding>inflateInternal(inflater, R.layout.screen_rfid_activation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ScreenRfidActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and without attaching, so layout params that would
    // come from a parent are not applied and the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScreenRfidActivationBinding>inflateInternal(inflater, R.layout.screen_rfid_activation, null, false, bindingComponent);
  }

  @NonNull
  public static ScreenRfidActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidActivationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ScreenRfidActivationBinding)bind(bindingComponent, view, R.layout.screen_rfid_activation);
  }
}
