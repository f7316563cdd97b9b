/*
 * Typed handle to the form input layout, holding a TextInputLayout and a TextInputEditText. Static
 * factories inflate the layout or bind a view that already exists. The overloads without a
 * component fetch DataBindingUtil's default component and hand it to deprecated ones that call
 * ViewDataBinding with this layout's id. The library then creates the subclass that fills both
 * final fields.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewFormInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etForm;

  @NonNull
  public final TextInputLayout tilForm;

  /**
   * Each field is assigned once from views the subclass found; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ViewFormInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etForm, TextInputLayout tilForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etForm = etForm;
    this.tilForm = tilForm;
  }

  @NonNull
  public static ViewFormInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the returned tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormInputLayoutBinding>inflateInternal(inflater, R.layout.view_form_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ViewFormInputLayoutBinding>inflateInternal(inflater, R.layout.view_form_input_layout, null, false, component);
  }

  public static ViewFormInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the library picks the subclass from its layout
    // id.
    return (ViewFormInputLayoutBinding)bind(component, view, R.layout.view_form_input_layout);
  }
}
