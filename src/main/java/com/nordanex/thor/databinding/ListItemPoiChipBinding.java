/*
 * Gives access to the chip of list_item_poi_chip, which is inflated straight into a
 * caller-supplied parent. Because bind runs on that parent, getRoot returns the parent ViewGroup
 * rather than a separate row view.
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

public final class ListItemPoiChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip chipPoi;

  private ListItemPoiChipBinding(@NonNull View rootView, @NonNull Chip chipPoi) {
    this.rootView = rootView;
    this.chipPoi = chipPoi;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPoiChipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent fails here with a clear message
    // instead of later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Searching parent then finds
    // chip_poi, and if parent already holds another chip_poi, the lookup can return that one.
    inflater.inflate(R.layout.list_item_poi_chip, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemPoiChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view, so any failure names chip_poi.
      id = R.id.chip_poi;
      Chip chipPoi = ViewBindings.findChildViewById(rootView, id);
      if (chipPoi == null) {
        break missingId;
      }

      return new ListItemPoiChipBinding(rootView, chipPoi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
