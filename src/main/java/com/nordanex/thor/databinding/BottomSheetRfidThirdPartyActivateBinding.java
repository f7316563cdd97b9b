/*
 * Declares the data-binding base for the third-party RFID activation sheet, with public fields for
 * a title and swipe-instruction text, a divider view, card-number, connector-id and issuer-name
 * inputs each with its TextInputLayout, a CoordinatorLayout and an add-card button. Callers get an
 * instance only through the static inflate and bind methods, which hand this layout's id and a
 * binding component to ViewDataBinding. The concrete subclass supplies the views through the
 * protected constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class BottomSheetRfidThirdPartyActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRfidAddCard;

  @NonNull
  public final CoordinatorLayout coordinatorSnackbar;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextInputEditText tietRfidCardNumber;

  @NonNull
  public final TextInputEditText tietRfidConnectorId;

  @NonNull
  public final TextInputEditText tietRfidIssuerName;

  @NonNull
  public final TextInputLayout tilRfidCardNumber;

  @NonNull
  public final TextInputLayout tilRfidConnectorId;

  @NonNull
  public final TextInputLayout tilRfidIssuerName;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvSwipeInstruction;

  /**
   * The eleven view parameters map one to one onto the final fields, and _localFieldCount sizes
   * the superclass's table of observed fields.
   */
  protected BottomSheetRfidThirdPartyActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRfidAddCard, CoordinatorLayout coordinatorSnackbar,
      View horizontalLine, TextInputEditText tietRfidCardNumber,
      TextInputEditText tietRfidConnectorId, TextInputEditText tietRfidIssuerName,
      TextInputLayout tilRfidCardNumber, TextInputLayout tilRfidConnectorId,
      TextInputLayout tilRfidIssuerName, TextView tvBottomSheetTitle, TextView tvSwipeInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRfidAddCard = btnRfidAddCard;
    this.coordinatorSnackbar = coordinatorSnackbar;
    this.horizontalLine = horizontalLine;
    this.tietRfidCardNumber = tietRfidCardNumber;
    this.tietRfidConnectorId = tietRfidConnectorId;
    this.tietRfidIssuerName = tietRfidIssuerName;
    this.tilRfidCardNumber = tilRfidCardNumber;
    this.tilRfidConnectorId = tilRfidConnectorId;
    this.tilRfidIssuerName = tilRfidIssuerName;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvSwipeInstruction = tvSwipeInstruction;
  }

  @NonNull
  public static BottomSheetRfidThirdPartyActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated four-argument overload does the work; this form only fills in the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRfidThirdPartyActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, yet the returned binding still
    // refers to this layout's views and not to root.
    return ViewDataBinding.<BottomSheetRfidThirdPartyActivateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rfid_third_party_activate, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRfidThirdPartyActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRfidThirdPartyActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root is not attached anywhere and its XML layout
    // params are not resolved against a container.
    return ViewDataBinding.<BottomSheetRfidThirdPartyActivateBinding>inflateInternal(inflater, R.layout.bottom_sheet_rfid_third_party_activate, null, false, component);
  }

  @NonNull
  public static BottomSheetRfidThirdPartyActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRfidThirdPartyActivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding class registered for this layout
    // id; any other result throws ClassCastException.
    return (BottomSheetRfidThirdPartyActivateBinding)bind(component, view, R.layout.bottom_sheet_rfid_third_party_activate);
  }
}
