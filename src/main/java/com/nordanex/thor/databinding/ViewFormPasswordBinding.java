/*
 * Typed handle to the password form layout, holding a TextInputLayout and a TextInputEditText
 * under the same field names as the form input binding. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those delegate
 * to ViewDataBinding with this layout's id.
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

public abstract class ViewFormPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etForm;

  @NonNull
  public final TextInputLayout tilForm;

  /**
   * The subclass supplies these fields after mapping the inflated tree, and they are never
   * reassigned.
   */
  protected ViewFormPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etForm, TextInputLayout tilForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etForm = etForm;
    this.tilForm = tilForm;
  }

  @NonNull
  public static ViewFormPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect and the returned tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFormPasswordBinding>inflateInternal(inflater, R.layout.view_form_password, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFormPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFormPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false.
    return ViewDataBinding.<ViewFormPasswordBinding>inflateInternal(inflater, R.layout.view_form_password, null, false, component);
  }

  public static ViewFormPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFormPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the subclass from the layout id, so view should be the root of this
    // layout.
    return (ViewFormPasswordBinding)bind(component, view, R.layout.view_form_password);
  }
}
