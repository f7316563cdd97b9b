/*
 * Declares the data-binding base for the primary RFID activation sheet, with public fields for the
 * title, a divider view, card-number and valid-from inputs with their TextInputLayouts, a
 * CoordinatorLayout and an add-card button. Instances come only through the static inflate and
 * bind methods, which delegate to ViewDataBinding with this layout's id and a binding component.
 * The concrete subclass fills the fields through the protected constructor. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BottomSheetRfidPrimaryActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRfidAddCard;

  @NonNull
  public final CoordinatorLayout coordinatorSnackbar;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextInputEditText tietRfidCardNumber;

  @NonNull
  public final TextInputEditText tietRfidValidFrom;

  @NonNull
  public final TextInputLayout tilRfidCardNumber;

  @NonNull
  public final TextInputLayout tilRfidValidFrom;

  @NonNull
  public final TextView tvBottomSheetTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for change
   * listeners; BottomSheetRfidPrimaryActivateBindingImpl passes 0.
   */
  protected BottomSheetRfidPrimaryActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRfidAddCard, CoordinatorLayout coordinatorSnackbar,
      View horizontalLine, TextInputEditText tietRfidCardNumber,
      TextInputEditText tietRfidValidFrom, TextInputLayout tilRfidCardNumber,
      TextInputLayout tilRfidValidFrom, TextView tvBottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRfidAddCard = btnRfidAddCard;
    this.coordinatorSnackbar = coordinatorSnackbar;
    this.horizontalLine = horizontalLine;
    this.tietRfidCardNumber = tietRfidCardNumber;
    this.tietRfidValidFrom = tietRfidValidFrom;
    this.tilRfidCardNumber = tilRfidCardNumber;
    this.tilRfidValidFrom = tilRfidValidFrom;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  @NonNull
  public static BottomSheetRfidPrimaryActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRfidPrimaryActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding class registered for that
    // layout id, so the result is an instance of the concrete subclass, not this abstract type.
    return ViewDataBinding.<BottomSheetRfidPrimaryActivateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rfid_primary_activate, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRfidPrimaryActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRfidPrimaryActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This works like the four-argument form with no parent and no attachment, so the root's XML
    // layout params are not applied against any container.
    return ViewDataBinding.<BottomSheetRfidPrimaryActivateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rfid_primary_activate, null, false, component);
  }

  @NonNull
  public static BottomSheetRfidPrimaryActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRfidPrimaryActivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, and the cast relies on the binding
    // class registered for that id being a subclass of this type.
    return (BottomSheetRfidPrimaryActivateBinding)bind(component, view, R.layout.bottom_sheet_rfid_primary_activate);
  }
}
