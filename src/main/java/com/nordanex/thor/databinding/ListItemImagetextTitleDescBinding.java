/*
 * Binds a row that shows a text in place of an image, plus a title and a description, inside a
 * ConstraintLayout root that is also exposed as parentView. inflate delegates to bind. bind casts
 * the root first, then checks the three text views in order, and either builds the holder or
 * throws naming the first missing one.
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

public final class ListItemImagetextTitleDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvTitle;

  private ListItemImagetextTitleDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentView, @NonNull TextView tvDescription,
      @NonNull TextView tvImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.tvDescription = tvDescription;
    this.tvImage = tvImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImagetextTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImagetextTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only resolves layout parameters. Attaching, when asked for,
    // is done with addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.list_item_imagetext_title_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImagetextTitleDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of the wrong type throws
      // ClassCastException before missing views are checked. id has not been assigned yet here,
      // but it is set before the first possible break.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // tv_image is a TextView, not an ImageView. It is checked after tv_description, so when both
      // are missing only tv_description is reported.
      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemImagetextTitleDescBinding((ConstraintLayout) rootView, parentView,
          tvDescription, tvImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
