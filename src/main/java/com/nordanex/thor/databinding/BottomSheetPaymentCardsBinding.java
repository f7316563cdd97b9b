/*
 * Gives typed access to the payment-cards bottom sheet: a RecyclerView of cards, an add-card
 * FloatingActionButton and a ProgressBar under a FrameLayout root. Both inflate overloads build
 * the view tree detached, add it to the parent only when asked, and pass the root to bind. bind
 * looks up each required child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a returned binding has no null field.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomSheetPaymentCardsBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as the public rootView field, since bind
   * passes the one root view to both constructor parameters.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RecyclerView creditCardsList;

  @NonNull
  public final FloatingActionButton fabAddCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootView;

  private BottomSheetPaymentCardsBinding(@NonNull FrameLayout rootView_,
      @NonNull RecyclerView creditCardsList, @NonNull FloatingActionButton fabAddCard,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.creditCardsList = creditCardsList;
    this.fabAddCard = fabAddCard;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BottomSheetPaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the view that was not found, and the message below reports that id.
    missingId: {
      id = R.id.credit_cards_list;
      RecyclerView creditCardsList = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsList == null) {
        break missingId;
      }

      id = R.id.fab_add_card;
      FloatingActionButton fabAddCard = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCard == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new BottomSheetPaymentCardsBinding((FrameLayout) rootView, creditCardsList,
          fabAddCard, progressBar, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
