/*
 * Holds typed references to a button and to a Material text field with its edit text from the
 * screen_scan_form layout, and creates bindings for that layout. Inflate builds the tree with its
 * binding, and bind wraps a tree that already exists. Each overload without a component passes the
 * default one to its deprecated twin.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScreenScanFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final TextInputEditText tietScanValue;

  /**
   * TextInputLayout is the Material container type that shows hint and error text; the typed value
   * itself lives in a TextInputEditText such as tietScanValue.
   */
  @NonNull
  public final TextInputLayout tilScanValue;

  protected ScreenScanFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, TextInputEditText tietScanValue, TextInputLayout tilScanValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.tietScanValue = tietScanValue;
    this.tilScanValue = tilScanValue;
  }

  /**
   * If attachToRoot is false, root serves only to supply layout parameters.
   */
  @NonNull
  public static ScreenScanFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenScanFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenScanFormBinding>inflateInternal(inflater, R.layout.screen_scan_form, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller places the returned root view.
   */
  @NonNull
  public static ScreenScanFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenScanFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenScanFormBinding>inflateInternal(inflater, R.layout.screen_scan_form, null, false, component);
  }

  /**
   * Casts what the deprecated overload returns, using the default component.
   */
  public static ScreenScanFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenScanFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenScanFormBinding)bind(component, view, R.layout.screen_scan_form);
  }
}
