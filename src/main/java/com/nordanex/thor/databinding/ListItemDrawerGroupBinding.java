/*
 * Binds the drawer group header: an expand indicator, an icon and a title inside a
 * ConstraintLayout root. inflate always goes through bind. bind finds all three children by ID,
 * each of them required, and either builds the holder or throws naming the first missing one.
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

public final class ListItemDrawerGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupExpanded;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGroupTitle;

  private ListItemDrawerGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGroupExpanded, @NonNull ImageView ivIcon,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivGroupExpanded = ivGroupExpanded;
    this.ivIcon = ivIcon;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDrawerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDrawerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent only for layout parameters. The optional attach happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_drawer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDrawerGroupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched for, so the code after this block can report
    // exactly which view was absent.
    missingId: {
      // The expand indicator is checked first. If both image views are missing, the error names
      // iv_group_expanded, not iv_icon.
      id = R.id.iv_group_expanded;
      ImageView ivGroupExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupExpanded == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // Unlike several sibling rows, this holder has no parentView field, so the root is reachable
      // only through getRoot.
      return new ListItemDrawerGroupBinding((ConstraintLayout) rootView, ivGroupExpanded, ivIcon,
          tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
