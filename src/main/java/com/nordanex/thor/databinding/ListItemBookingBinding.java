/*
 * Binds the booking list row by inflating the row layout, finding its four required text views
 * under the ConstraintLayout root, and keeping them with the root in final fields. parentView and
 * the private rootView hold the same object, because bind uses the root itself for both. Lookups
 * run in a fixed order inside a labelled block. The first id that isn't found is turned into its
 * resource name for a NullPointerException.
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

public final class ListItemBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the inflated root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvAcDc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFriendlyName;

  @NonNull
  public final TextView tvStart;

  private ListItemBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentView, @NonNull TextView tvAcDc, @NonNull TextView tvAddress,
      @NonNull TextView tvFriendlyName, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.tvAcDc = tvAcDc;
    this.tvAddress = tvAddress;
    this.tvFriendlyName = tvFriendlyName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the row root, not the parent; parent only supplies
    // layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.list_item_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as parentView, so this step needs no id check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parentView = (ConstraintLayout) rootView;
      id = R.id.tv_ac_dc;
      TextView tvAcDc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcDc == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_friendly_name;
      TextView tvFriendlyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendlyName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new ListItemBookingBinding((ConstraintLayout) rootView, parentView, tvAcDc, tvAddress,
          tvFriendlyName, tvStart);
    }
    // Example: if tv_address and tv_start are both missing, the break after tv_address runs first,
    // so only tv_address appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
