/*
 * Holds typed references to the views of the screen_rfid_edit layout, including the binding of an
 * included layout, and creates bindings for that layout. Inflate builds the tree with its binding,
 * while bind wraps a tree that is already built. Each overload without a component argument passes
 * the default component on.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ScreenRfidEditBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a view; reach that layout's views through it.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvDateIssued;

  @NonNull
  public final TextView tvExpiredMessage;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2;

  /**
   * Fields are final and set once here, from arguments the subclass supplies in this order.
   */
  protected ScreenRfidEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, Button btnAction, TextView tvDateIssued,
      TextView tvExpiredMessage, TextView tvNumber, TextView tvTitle, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAction = btnAction;
    this.tvDateIssued = tvDateIssued;
    this.tvExpiredMessage = tvExpiredMessage;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  /**
   * If attachToRoot is true, the inflated tree becomes a child of root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ScreenRfidEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenRfidEditBinding>inflateInternal(inflater, R.layout.screen_rfid_edit, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller adds the root view itself.
   */
  @NonNull
  public static ScreenRfidEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRfidEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenRfidEditBinding>inflateInternal(inflater, R.layout.screen_rfid_edit, null, false, component);
  }

  /**
   * Builds the binding through the deprecated overload, using the default component.
   */
  public static ScreenRfidEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenRfidEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenRfidEditBinding)bind(component, view, R.layout.screen_rfid_edit);
  }
}
