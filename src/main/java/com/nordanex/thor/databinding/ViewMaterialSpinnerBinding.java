/*
 * Declares typed view references for the material spinner layout: an auto-complete field inside a
 * TextInputLayout, an expand icon and the FrameLayout root. Every static inflate and bind overload
 * passes this layout's resource id to the ViewDataBinding helpers. The overloads without a
 * component argument pass DataBindingUtil's default component instead. A concrete subclass fills
 * the fields through the protected constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewMaterialSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView acetSpinner;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextInputLayout tilTopupAmount;

  protected ViewMaterialSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView acetSpinner, AppCompatImageView ivExpand, FrameLayout root,
      TextInputLayout tilTopupAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acetSpinner = acetSpinner;
    this.ivExpand = ivExpand;
    this.root = root;
    this.tilTopupAmount = tilTopupAmount;
  }

  @NonNull
  public static ViewMaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's attach choice through unchanged. When root is given, it also supplies
    // the layout params used during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_material_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must put the returned root into a
    // view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_material_spinner, null, false, component);
  }

  @NonNull
  public static ViewMaterialSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMaterialSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on the binding registered for
    // view_material_spinner being of this type.
    return (ViewMaterialSpinnerBinding)bind(component, view, R.layout.view_material_spinner);
  }
}
