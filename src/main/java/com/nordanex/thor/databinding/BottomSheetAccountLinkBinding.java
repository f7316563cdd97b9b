/*
 * Exposes the account-link bottom sheet's views as public final fields: a cancel MaterialButton,
 * two ProgressMaterialButton fields and two text views. The static inflate and bind methods create
 * or attach to the bottom_sheet_account_link layout through the data binding library, using the
 * default binding component when none is passed. A subclass supplies the views from its mapped
 * slots.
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
import com.nordanex.thor.ui.ProgressMaterialButton;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetAccountLinkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ProgressMaterialButton btnLinkAccount;

  @NonNull
  public final ProgressMaterialButton btnRegisterAccount;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so the subclass must
   * pass each slot to the matching parameter.
   */
  protected BottomSheetAccountLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, ProgressMaterialButton btnLinkAccount,
      ProgressMaterialButton btnRegisterAccount, TextView tvBody, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLinkAccount = btnLinkAccount;
    this.btnRegisterAccount = btnRegisterAccount;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the same meaning as in LayoutInflater, and a null root leaves the view
    // detached.
    return ViewDataBinding.<BottomSheetAccountLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_account_link, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAccountLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAccountLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, so the caller adds the returned root to a parent.
    return ViewDataBinding.<BottomSheetAccountLinkBinding>inflateInternal(inflater, R.layout.bottom_sheet_account_link, null, false, component);
  }

  public static BottomSheetAccountLinkBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAccountLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view. A view that was not inflated from this layout
    // makes the library call fail.
    return (BottomSheetAccountLinkBinding)bind(component, view, R.layout.bottom_sheet_account_link);
  }
}
