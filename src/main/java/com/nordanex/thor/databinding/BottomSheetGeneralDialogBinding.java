/*
 * Declares typed handles for the bottom_sheet_general_dialog layout: title, body, a Flow helper
 * named fButtons, and cancel and confirm buttons. The static inflate and bind overloads resolve a
 * component (the default one when the caller gives none) and pass this layout's id to the base
 * inflateInternal or bind. The concrete subclass returned by those calls fills the final fields
 * once, through the protected constructor. Callers then reach the views through the public fields
 * rather than by finding them again.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetGeneralDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final Flow fButtons;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as passed; the parameter order is cancel, confirm, fButtons, body, title, and
   * subclasses must keep to it. _localFieldCount is forwarded as the count of observable fields
   * tracked.
   */
  protected BottomSheetGeneralDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnConfirm, Flow fButtons,
      TextView tvBody, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.fButtons = fButtons;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent, which is null if none was set, and delegates.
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
  public static BottomSheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_general_dialog. When attachToRoot is true the view is added
    // to root; otherwise root only supplies its layout parameters.
    return ViewDataBinding.<BottomSheetGeneralDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_general_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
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
  public static BottomSheetGeneralDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the view is created detached, without container layout
    // parameters.
    return ViewDataBinding.<BottomSheetGeneralDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_general_dialog, null, false, component);
  }

  public static BottomSheetGeneralDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view tree with the default component.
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
  public static BottomSheetGeneralDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding from the layout id, and the result is cast to this type;
    // the cast matches only for views from bottom_sheet_general_dialog.
    return (BottomSheetGeneralDialogBinding)bind(component, view, R.layout.bottom_sheet_general_dialog);
  }
}
