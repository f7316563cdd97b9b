/*
 * Binds a row with a connector icon, an on/off SwitchCompat and an availability text inside a
 * ConstraintLayout root. inflate hands the new view to bind. bind resolves the three children in
 * order and reuses the root as parentView, so parentView and getRoot() return the same object. If
 * a child is missing by id, bind stops with a NullPointerException carrying that id's resource
 * name, and no binding is built.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class ListItemCompatibleVehiclesButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConnectorIcon;

  /**
   * Not a separate child: bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final SwitchCompat swConnectorEnabled;

  @NonNull
  public final TextView tvAvailabilityCondition;

  private ListItemCompatibleVehiclesButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConnectorIcon, @NonNull ConstraintLayout parentView,
      @NonNull SwitchCompat swConnectorEnabled, @NonNull TextView tvAvailabilityCondition) {
    this.rootView = rootView;
    this.ivConnectorIcon = ivConnectorIcon;
    this.parentView = parentView;
    this.swConnectorEnabled = swConnectorEnabled;
    this.tvAvailabilityCondition = tvAvailabilityCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCompatibleVehiclesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCompatibleVehiclesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than the parent,
    // which is what bind needs; attaching is done afterwards.
    View root = inflater.inflate(R.layout.list_item_compatible_vehicles_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCompatibleVehiclesButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_connector_icon;
      ImageView ivConnectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectorIcon == null) {
        break missingId;
      }

      // The cast sits between the icon and switch lookups and doesn't change id, so a missing
      // switch still reports sw_connector_enabled.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.sw_connector_enabled;
      SwitchCompat swConnectorEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swConnectorEnabled == null) {
        break missingId;
      }

      id = R.id.tv_availability_condition;
      TextView tvAvailabilityCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityCondition == null) {
        break missingId;
      }

      return new ListItemCompatibleVehiclesButtonBinding((ConstraintLayout) rootView,
          ivConnectorIcon, parentView, swConnectorEnabled, tvAvailabilityCondition);
    }
    // Reached only through a break, with id set to the last lookup tried, the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
