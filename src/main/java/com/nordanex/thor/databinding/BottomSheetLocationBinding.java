/*
 * Looks up the location bottom sheet's arrow icon, RecyclerView list and details text inside a
 * LinearLayout root, and holds them as a view binding without data binding. Both inflate forms end
 * in bind, which finds each required child by id and fails with a NullPointerException that names
 * the first missing id. Construction is private, so bind is the only way to get an instance.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class BottomSheetLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationDetailsArrow;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvLocationDetails;

  /**
   * Only bind calls this, after it has checked that each view is non-null.
   */
  private BottomSheetLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationDetailsArrow, @NonNull RecyclerView list,
      @NonNull TextView tvLocationDetails) {
    this.rootView = rootView;
    this.ivLocationDetailsArrow = ivLocationDetailsArrow;
    this.list = list;
    this.tvLocationDetails = tvLocationDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout parameters. When
    // attachToParent is true the view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. The first null result breaks out of the
    // block with id still naming that view; for example, if list is absent, id equals R.id.list
    // when the exception is built.
    missingId: {
      id = R.id.iv_location_details_arrow;
      ImageView ivLocationDetailsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationDetailsArrow == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_location_details;
      TextView tvLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetails == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomSheetLocationBinding((LinearLayout) rootView, ivLocationDetailsArrow, list,
          tvLocationDetails);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message identifies
    // exactly which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
