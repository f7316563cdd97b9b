/*
 * Gives typed access to the payment pre-authorization bottom sheet: a title and message, cancel,
 * confirm and show-pricing buttons, a do-not-ask-again CheckBox, two dividers, a button flow and a
 * Group, all under a ConstraintLayout root. The inflate overloads create the tree detached, add it
 * to the parent when asked, then call bind, which resolves ten children by id. If any child is
 * absent, bind throws a NullPointerException carrying that id's resource name, so callers never
 * get a binding with a null field.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.nordanex.thor.ui.ProgressMaterialButton;
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class BottomSheetPaymentPreauthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Typed as the app's ProgressMaterialButton rather than a plain MaterialButton, so bind fails
   * with ClassCastException if the layout holds a different class under btn_confirm.
   */
  @NonNull
  public final ProgressMaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnShowPricing;

  @NonNull
  public final CheckBox cbDoNotAskAgain;

  @NonNull
  public final MaterialDivider dividerBottom;

  @NonNull
  public final MaterialDivider dividerTop;

  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references; it is not a container that holds them.
   */
  @NonNull
  public final Group groupShowPricing;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvMessage;

  private BottomSheetPaymentPreauthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ProgressMaterialButton btnConfirm,
      @NonNull MaterialButton btnShowPricing, @NonNull CheckBox cbDoNotAskAgain,
      @NonNull MaterialDivider dividerBottom, @NonNull MaterialDivider dividerTop,
      @NonNull WrappedHorizontalVerticalButtonsFlow fButtons, @NonNull Group groupShowPricing,
      @NonNull TextView tvBottomSheetTitle, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnShowPricing = btnShowPricing;
    this.cbDoNotAskAgain = cbDoNotAskAgain;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.fButtons = fButtons;
    this.groupShowPricing = groupShowPricing;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentPreauthorizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentPreauthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attachment happens separately, so bind
    // always receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_preauthorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentPreauthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: if btn_cancel is found but btn_confirm is not, id still
    // equals R.id.btn_confirm when the block is left, and the thrown message ends with that id's
    // full resource name, in the form package:id/btn_confirm.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ProgressMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_show_pricing;
      MaterialButton btnShowPricing = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPricing == null) {
        break missingId;
      }

      id = R.id.cb_do_not_ask_again;
      CheckBox cbDoNotAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotAskAgain == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      MaterialDivider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      MaterialDivider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.f_buttons;
      WrappedHorizontalVerticalButtonsFlow fButtons = ViewBindings.findChildViewById(rootView, id);
      if (fButtons == null) {
        break missingId;
      }

      id = R.id.group_show_pricing;
      Group groupShowPricing = ViewBindings.findChildViewById(rootView, id);
      if (groupShowPricing == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_title;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException only after all ten children were found.
      return new BottomSheetPaymentPreauthorizationBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, btnShowPricing, cbDoNotAskAgain, dividerBottom, dividerTop, fButtons,
          groupShowPricing, tvBottomSheetTitle, tvMessage);
    }
    // getResourceName turns the numeric id into package:type/name text for the message, and it
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
