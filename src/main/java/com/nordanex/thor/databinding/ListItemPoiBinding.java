/*
 * Binds the four views of list_item_poi by looking each one up by id under the root. It keeps no
 * rebind state and has no variables. When a view is absent, bind throws a NullPointerException
 * that names the first missing id. Inflating always leads to bind on the inflated root.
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

public final class ListItemPoiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final TextView tvPoiDescription;

  @NonNull
  public final TextView tvPoiTitle;

  private ListItemPoiBinding(@NonNull ConstraintLayout rootView, @NonNull View horizontalLine,
      @NonNull ImageView ivPoi, @NonNull TextView tvPoiDescription,
      @NonNull TextView tvPoiTitle) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.ivPoi = ivPoi;
    this.tvPoiDescription = tvPoiDescription;
    this.tvPoiTitle = tvPoiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards when asked. A true
    // attachToParent therefore requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.list_item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPoiBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each step records its id before searching, so a break leaves id holding the view that
    // failed. For example, if iv_poi is missing, id is R.id.iv_poi and the message names it.
    missingId: {
      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_poi;
      ImageView ivPoi = ViewBindings.findChildViewById(rootView, id);
      if (ivPoi == null) {
        break missingId;
      }

      id = R.id.tv_poi_description;
      TextView tvPoiDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDescription == null) {
        break missingId;
      }

      id = R.id.tv_poi_title;
      TextView tvPoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiTitle == null) {
        break missingId;
      }

      // The cast requires the root of the view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ListItemPoiBinding((ConstraintLayout) rootView, horizontalLine, ivPoi,
          tvPoiDescription, tvPoiTitle);
    }
    // getResourceName gives the full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
