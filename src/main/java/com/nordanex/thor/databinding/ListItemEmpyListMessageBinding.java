/*
 * Binds the empty-list message row: an illustration image and a message text inside a
 * ConstraintLayout root, which is also exposed as parentView. inflate produces the view tree and
 * delegates to bind. bind resolves both children in order and throws an exception carrying the
 * resource name of the first one it cannot find.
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

public final class ListItemEmpyListMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyList;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvMessage;

  private ListItemEmpyListMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyList, @NonNull ConstraintLayout parentView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivEmptyList = ivEmptyList;
    this.parentView = parentView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmpyListMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmpyListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters. When attachToParent is true, the
    // parent is required and receives the row through addView.
    View root = inflater.inflate(R.layout.list_item_empy_list_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmpyListMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty_list;
      ImageView ivEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyList == null) {
        break missingId;
      }

      // parentView is the root cast, not a found child. A non-ConstraintLayout root throws
      // ClassCastException before tv_message is even checked.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ListItemEmpyListMessageBinding((ConstraintLayout) rootView, ivEmptyList,
          parentView, tvMessage);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
