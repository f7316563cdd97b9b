/*
 * Holds typed references to the views of the dashboard screen layout, built either by inflating
 * that layout or by binding to a tree that is already inflated. Both inflate overloads end in
 * bind. bind looks up each required child id in a fixed order and stops at the first one not
 * found, throwing with that id's resource name. Only when all seventeen lookups succeed does it
 * call the constructor with the root and the found views. The root must be a CoordinatorLayout,
 * because bind casts it, and all fields are final and set once.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so callers can handle it through getRoot; it keeps only view references,
 * with no variables or change tracking.
 */
public final class ScreenDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnContractChange;

  @NonNull
  public final MaterialButton btnPaymentCards;

  @NonNull
  public final MaterialButton btnStatusActionOne;

  @NonNull
  public final MaterialButton btnStatusActionTwo;

  @NonNull
  public final LabeledTextView ltvStatusOne;

  @NonNull
  public final LabeledTextView ltvStatusTwo;

  @NonNull
  public final MaterialCardView mcvContract;

  @NonNull
  public final MaterialCardView mcvPaymentCards;

  @NonNull
  public final MaterialCardView mcvStatus;

  @NonNull
  public final ConstraintLayout rootStatusLayout;

  @NonNull
  public final TextView tvContractDesc;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPayerMessage;

  @NonNull
  public final TextView tvPaymentCardsTitle;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvStatusWholeDesc;

  /**
   * Private, so instances come only from bind, which passes only views it actually found.
   */
  private ScreenDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnContractChange, @NonNull MaterialButton btnPaymentCards,
      @NonNull MaterialButton btnStatusActionOne, @NonNull MaterialButton btnStatusActionTwo,
      @NonNull LabeledTextView ltvStatusOne, @NonNull LabeledTextView ltvStatusTwo,
      @NonNull MaterialCardView mcvContract, @NonNull MaterialCardView mcvPaymentCards,
      @NonNull MaterialCardView mcvStatus, @NonNull ConstraintLayout rootStatusLayout,
      @NonNull TextView tvContractDesc, @NonNull TextView tvContractName, @NonNull TextView tvError,
      @NonNull TextView tvPayerMessage, @NonNull TextView tvPaymentCardsTitle,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvStatusWholeDesc) {
    this.rootView = rootView;
    this.btnContractChange = btnContractChange;
    this.btnPaymentCards = btnPaymentCards;
    this.btnStatusActionOne = btnStatusActionOne;
    this.btnStatusActionTwo = btnStatusActionTwo;
    this.ltvStatusOne = ltvStatusOne;
    this.ltvStatusTwo = ltvStatusTwo;
    this.mcvContract = mcvContract;
    this.mcvPaymentCards = mcvPaymentCards;
    this.mcvStatus = mcvStatus;
    this.rootStatusLayout = rootStatusLayout;
    this.tvContractDesc = tvContractDesc;
    this.tvContractName = tvContractName;
    this.tvError = tvError;
    this.tvPayerMessage = tvPayerMessage;
    this.tvPaymentCardsTitle = tvPaymentCardsTitle;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStatusWholeDesc = tvStatusWholeDesc;
  }

  /**
   * Returns the exact view that bind received, so it is the top of the hierarchy that every field
   * points into.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot into a
   * container itself.
   */
  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent. Passing parent still lets layout parameters be generated for it.
    View root = inflater.inflate(R.layout.screen_dashboard, parent, false);
    if (attachToParent) {
      // Attaching happens only here and only when asked; with attachToParent true and a null
      // parent this call throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains every required id; a tree missing one fails here at once
   * rather than at first use of a field.
   */
  @NonNull
  public static ScreenDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next, and any break skips the constructor and
    // jumps to the error path with id still holding the failing lookup. For example, if tv_error
    // is absent, the first twelve lookups pass, id is set to R.id.tv_error, and the exception
    // names that resource.
    missingId: {
      id = R.id.btn_contract_change;
      MaterialButton btnContractChange = ViewBindings.findChildViewById(rootView, id);
      if (btnContractChange == null) {
        break missingId;
      }

      id = R.id.btn_payment_cards;
      MaterialButton btnPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentCards == null) {
        break missingId;
      }

      id = R.id.btn_status_action_one;
      MaterialButton btnStatusActionOne = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusActionOne == null) {
        break missingId;
      }

      id = R.id.btn_status_action_two;
      MaterialButton btnStatusActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusActionTwo == null) {
        break missingId;
      }

      id = R.id.ltv_status_one;
      LabeledTextView ltvStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (ltvStatusOne == null) {
        break missingId;
      }

      id = R.id.ltv_status_two;
      LabeledTextView ltvStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (ltvStatusTwo == null) {
        break missingId;
      }

      id = R.id.mcv_contract;
      MaterialCardView mcvContract = ViewBindings.findChildViewById(rootView, id);
      if (mcvContract == null) {
        break missingId;
      }

      id = R.id.mcv_payment_cards;
      MaterialCardView mcvPaymentCards = ViewBindings.findChildViewById(rootView, id);
      if (mcvPaymentCards == null) {
        break missingId;
      }

      id = R.id.mcv_status;
      MaterialCardView mcvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvStatus == null) {
        break missingId;
      }

      id = R.id.root_status_layout;
      ConstraintLayout rootStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv_contract_desc;
      TextView tvContractDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDesc == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_payer_message;
      TextView tvPayerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPayerMessage == null) {
        break missingId;
      }

      id = R.id.tv_payment_cards_title;
      TextView tvPaymentCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCardsTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_whole_desc;
      TextView tvStatusWholeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWholeDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout; any other root type
      // throws ClassCastException here, after every child lookup has succeeded.
      return new ScreenDashboardBinding((CoordinatorLayout) rootView, btnContractChange,
          btnPaymentCards, btnStatusActionOne, btnStatusActionTwo, ltvStatusOne, ltvStatusTwo,
          mcvContract, mcvPaymentCards, mcvStatus, rootStatusLayout, tvContractDesc, tvContractName,
          tvError, tvPayerMessage, tvPaymentCardsTitle, tvStatusTitle, tvStatusWholeDesc);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
