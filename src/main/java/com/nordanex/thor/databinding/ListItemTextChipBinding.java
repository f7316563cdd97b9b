/*
 * Wraps the list_item_text_chip layout so callers reach its single Chip, chip_poi, as a typed
 * field. The layout is inflated straight into a parent the caller supplies, and that parent is
 * then searched by bind, so the parent itself becomes the root this binding reports.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.google.android.material.chip.Chip;

public final class ListItemTextChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip chipPoi;

  private ListItemTextChipBinding(@NonNull View rootView, @NonNull Chip chipPoi) {
    this.rootView = rootView;
    this.chipPoi = chipPoi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextChipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, which is why
    // bind is handed parent rather than a new root.
    inflater.inflate(R.layout.list_item_text_chip, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemTextChipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.chip_poi;
      Chip chipPoi = ViewBindings.findChildViewById(rootView, id);
      if (chipPoi == null) {
        break missingId;
      }

      return new ListItemTextChipBinding((View) rootView, chipPoi);
    }
    // Reached only through the break above; id still holds R.id.chip_poi, so the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
