/*
 * Wraps one inflated connector-type list row and keeps typed references to its icon, enable switch
 * and availability text. A caller either calls inflate, which always finishes in bind, or passes
 * an existing row root straight to bind. bind finds each child by ID and builds the immutable
 * holder, or throws an exception naming the first child it could not find. getRoot returns the
 * row's root so it can be handed to a list or a parent.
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

public final class ListItemConnectorTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConnectorIcon;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final SwitchCompat swConnectorEnabled;

  @NonNull
  public final TextView tvAvailabilityCondition;

  private ListItemConnectorTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemConnectorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConnectorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. The parent only
    // supplies layout parameters and the row is added by hand below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_connector_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConnectorTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this labeled block leaves it holding
    // the first missing ID. For example, if the switch is absent, id equals
    // R.id.sw_connector_enabled and that resource name ends up in the thrown message.
    missingId: {
      id = R.id.iv_connector_icon;
      ImageView ivConnectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectorIcon == null) {
        break missingId;
      }

      // parentView is the root itself, cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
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

      return new ListItemConnectorTypeBinding((ConstraintLayout) rootView, ivConnectorIcon,
          parentView, swConnectorEnabled, tvAvailabilityCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
