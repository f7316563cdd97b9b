/*
 * Holds the views of one brand row: an arrow image, a brand text, and a NonScrollListView for that
 * brand's vehicles, all under a ConstraintLayout root. bind looks the children up in order and
 * reuses the root view for the public root field. It throws a NullPointerException naming the
 * first id it could not find. The inflate overloads only produce a view and hand it to bind.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.nordanex.thor.views.NonScrollListView;

public final class ListItemBrandVehicleModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final NonScrollListView listVehicles;

  /**
   * Public alias of the private rootView; bind fills both from the same inflated root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvVehicleBrand;

  private ListItemBrandVehicleModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull NonScrollListView listVehicles,
      @NonNull ConstraintLayout root, @NonNull TextView tvVehicleBrand) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.listVehicles = listVehicles;
    this.root = root;
    this.tvVehicleBrand = tvVehicleBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBrandVehicleModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBrandVehicleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_brand_vehicle_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBrandVehicleModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.list_vehicles;
      // The lookup's result type comes from the variable, so a view with this id that is not a
      // NonScrollListView throws ClassCastException here rather than returning null.
      NonScrollListView listVehicles = ViewBindings.findChildViewById(rootView, id);
      if (listVehicles == null) {
        break missingId;
      }

      // Needs no id check, so id is left at list_vehicles; the next lookup overwrites id before it
      // could break.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_vehicle_brand;
      TextView tvVehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleBrand == null) {
        break missingId;
      }

      return new ListItemBrandVehicleModelBinding((ConstraintLayout) rootView, ivArrow,
          listVehicles, root, tvVehicleBrand);
    }
    // getResourceName turns the failed id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
