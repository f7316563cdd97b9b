/*
 * Binds the plain cutoff message row: a FrameLayout root with one required cutoff TextView.
 * inflate creates the views and hands the root to bind. bind looks up the text view and either
 * returns the holder or throws with that view's resource name.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

public final class ListItemCutoffMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCutoff;

  private ListItemCutoffMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCutoff) {
    this.rootView = rootView;
    this.tvCutoff = tvCutoff;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCutoffMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCutoffMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is always the inflated row itself. Attaching
    // is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_cutoff_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCutoffMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cutoff;
      TextView tvCutoff = ViewBindings.findChildViewById(rootView, id);
      if (tvCutoff == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding this class to a root of another type fails
      // with ClassCastException.
      return new ListItemCutoffMessageBinding((FrameLayout) rootView, tvCutoff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
