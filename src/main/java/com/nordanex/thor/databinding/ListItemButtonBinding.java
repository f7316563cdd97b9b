/*
 * Binds a row that holds a single add-card MaterialButton inside a LinearLayout root. bind checks
 * only that button. It then passes the root twice, as the private rootView_ returned by getRoot
 * and as the public rootView field, so both refer to one object.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemButtonBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field, which holds the same
   * view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialButton btnAddCard;

  @NonNull
  public final LinearLayout rootView;

  private ListItemButtonBinding(@NonNull LinearLayout rootView_, @NonNull MaterialButton btnAddCard,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.btnAddCard = btnAddCard;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ListItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so the result is the row root; it
    // is attached below only when requested.
    View root = inflater.inflate(R.layout.list_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_card;
      MaterialButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      // The root gets no id lookup; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ListItemButtonBinding((LinearLayout) rootView, btnAddCard, rootView1);
    }
    // id can only be btn_add_card here, since that is the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
