/*
 * Direct view references for a ConstraintLayout holding a floating action button and a label
 * TextView, found by id with no data binding. inflate creates the layout without attaching it,
 * adds it to the parent only on request, and then binds against the new view, which getRoot
 * returns.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewLabelFabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabChargeFav;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFabLabel;

  private ViewLabelFabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabChargeFav, @NonNull ConstraintLayout root,
      @NonNull TextView tvFabLabel) {
    this.rootView = rootView;
    this.fabChargeFav = fabChargeFav;
    this.root = root;
    this.tvFabLabel = tvFabLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLabelFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated view itself, so bind gets the layout root. When
    // attachToParent is true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_label_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLabelFabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab_charge_fav;
      FloatingActionButton fabChargeFav = ViewBindings.findChildViewById(rootView, id);
      if (fabChargeFav == null) {
        break missingId;
      }

      // root is the same object as rootView; the cast fails with ClassCastException if the view is
      // not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so the error after the block names whichever view
      // was missing first.
      id = R.id.tv_fab_label;
      TextView tvFabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFabLabel == null) {
        break missingId;
      }

      return new ViewLabelFabBinding((ConstraintLayout) rootView, fabChargeFav, root, tvFabLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
