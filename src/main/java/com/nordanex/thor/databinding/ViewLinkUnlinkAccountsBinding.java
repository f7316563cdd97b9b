/*
 * Holds typed references to the button and two text views of the link/unlink accounts layout,
 * under its ConstraintLayout root. Each inflate overload inflates the layout without attaching it,
 * optionally adds it to the parent, and then hands the root to bind. bind looks up each required
 * child by id and builds the holder only when all three are found.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class ViewLinkUnlinkAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLinkAccounts;

  @NonNull
  public final TextView tvLinkAccountsMessage;

  @NonNull
  public final TextView tvLinkedAccount;

  private ViewLinkUnlinkAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLinkAccounts, @NonNull TextView tvLinkAccountsMessage,
      @NonNull TextView tvLinkedAccount) {
    this.rootView = rootView;
    this.btnLinkAccounts = btnLinkAccounts;
    this.tvLinkAccountsMessage = tvLinkAccountsMessage;
    this.tvLinkedAccount = tvLinkedAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkUnlinkAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkUnlinkAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view in a separate step, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_link_unlink_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkUnlinkAccountsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently looked-up resource, so a break leaves the id of the first
    // missing view for the error message.
    missingId: {
      id = R.id.btn_link_accounts;
      MaterialButton btnLinkAccounts = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkAccounts == null) {
        break missingId;
      }

      id = R.id.tv_link_accounts_message;
      TextView tvLinkAccountsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkAccountsMessage == null) {
        break missingId;
      }

      id = R.id.tv_linked_account;
      TextView tvLinkedAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkedAccount == null) {
        break missingId;
      }

      return new ViewLinkUnlinkAccountsBinding((ConstraintLayout) rootView, btnLinkAccounts,
          tvLinkAccountsMessage, tvLinkedAccount);
    }
    // Turns the numeric id into its resource name so the exception names the missing view. A root
    // that is not a ConstraintLayout fails the cast above instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
