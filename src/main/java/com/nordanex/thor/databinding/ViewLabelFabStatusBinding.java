/*
 * Direct view references for a ConstraintLayout holding a background image, a charging-status
 * image and a label text, looked up by id with no data binding. The one-argument inflate creates a
 * detached view, and the three-argument form can add it to a parent. Both end in bind, which
 * checks each view in a fixed order.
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

public final class ViewLabelFabStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivChargingStatus;

  @NonNull
  public final TextView tvFabLabel;

  private ViewLabelFabStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivChargingStatus,
      @NonNull TextView tvFabLabel) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivChargingStatus = ivChargingStatus;
    this.tvFabLabel = tvFabLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelFabStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view takes no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelFabStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_label_fab_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelFabStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first null lookup. Since id is assigned before each search,
    // the exception message names that view; for example, iv_background if only it is absent.
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_charging_status;
      ImageView ivChargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivChargingStatus == null) {
        break missingId;
      }

      id = R.id.tv_fab_label;
      TextView tvFabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFabLabel == null) {
        break missingId;
      }

      // rootView is cast unchecked to ConstraintLayout here, so any other root type throws
      // ClassCastException.
      return new ViewLabelFabStatusBinding((ConstraintLayout) rootView, ivBackground,
          ivChargingStatus, tvFabLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
