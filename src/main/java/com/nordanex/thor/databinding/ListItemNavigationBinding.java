/*
 * Binds the list_item_navigation layout: an icon, a text item and the root, each held in a
 * non-null field. inflate builds the tree and hands it to bind, which looks up the two children
 * and builds the holder. If a child is missing, bind throws an exception naming its id.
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

public final class ListItemNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivListIcon;

  /**
   * Refers to the root view, assigned by a cast in bind, and is identical to getRoot.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvItem;

  private ListItemNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivListIcon, @NonNull ConstraintLayout parentView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivListIcon = ivListIcon;
    this.parentView = parentView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, is passed to bind; attaching is done
    // below when requested.
    View root = inflater.inflate(R.layout.list_item_navigation, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavigationBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was just looked up, so the missing view can be named.
    missingId: {
      id = R.id.iv_list_icon;
      ImageView ivListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException before tv_item is checked.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ListItemNavigationBinding((ConstraintLayout) rootView, ivListIcon, parentView,
          tvItem);
    }
    // If iv_list_icon is absent, for instance, id is R.id.iv_list_icon and its resolved name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
