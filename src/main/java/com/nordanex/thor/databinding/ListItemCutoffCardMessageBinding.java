/*
 * Binds the cutoff message card, whose root is a MaterialCardView and whose only required child is
 * the cutoff TextView. inflate builds the view tree and delegates to bind. bind either returns the
 * holder or throws with the missing view's resource name.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemCutoffCardMessageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvCutoff;

  private ListItemCutoffCardMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvCutoff) {
    this.rootView = rootView;
    this.tvCutoff = tvCutoff;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCutoffCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCutoffCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.list_item_cutoff_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCutoffCardMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cutoff;
      TextView tvCutoff = ViewBindings.findChildViewById(rootView, id);
      if (tvCutoff == null) {
        break missingId;
      }

      // Reached only after tvCutoff was found. The root must be a MaterialCardView, or this cast
      // throws ClassCastException.
      return new ListItemCutoffCardMessageBinding((MaterialCardView) rootView, tvCutoff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
