/*
 * Holds direct references to a text input layout and its edit text, found by id under a root view,
 * with no data-binding variables. inflate attaches the layout to a required parent and then binds
 * against that parent, so getRoot returns the parent itself rather than a new view.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewFormTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText etForm;

  @NonNull
  public final TextInputLayout tilForm;

  private ViewFormTextBinding(@NonNull View rootView, @NonNull TextInputEditText etForm,
      @NonNull TextInputLayout tilForm) {
    this.rootView = rootView;
    this.etForm = etForm;
    this.tilForm = tilForm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is refused up front because the layout is inflated straight into it, and the
    // parent then serves as the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_form_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFormTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on the first null the break leaves id
    // naming that missing view for the exception message; et_form is checked before til_form.
    missingId: {
      id = R.id.et_form;
      TextInputEditText etForm = ViewBindings.findChildViewById(rootView, id);
      if (etForm == null) {
        break missingId;
      }

      id = R.id.til_form;
      TextInputLayout tilForm = ViewBindings.findChildViewById(rootView, id);
      if (tilForm == null) {
        break missingId;
      }

      return new ViewFormTextBinding((View) rootView, etForm, tilForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
