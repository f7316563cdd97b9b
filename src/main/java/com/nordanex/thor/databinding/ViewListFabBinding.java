/*
 * Wraps a layout whose content is merged straight into a caller-supplied parent, so the parent
 * itself becomes the binding root and no child references are kept.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nordanex.thor.R;

public final class ViewListFabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewListFabBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListFabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches the children directly to parent, and bind receives parent rather than an
    // inflated root. The explicit null checks throw with the parameter's name.
    inflater.inflate(R.layout.view_list_fab, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewListFabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewListFabBinding(rootView);
  }
}
