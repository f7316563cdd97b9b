/*
 * Gives typed access to the list_item_text_separator layout, whose ConstraintLayout root holds the
 * TextViews tv_decorator and tv_decorator_header. Both inflate methods end in bind, which looks up
 * the two views under the root and builds the binding, or throws if either is absent. Callers may
 * also call bind directly on a view inflated elsewhere from this layout.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;

/**
 * Separator list item.
 */
public final class ListItemTextSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout object as rootView; bind passes that one view for both.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvDecorator;

  @NonNull
  public final TextView tvDecoratorHeader;

  private ListItemTextSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentView, @NonNull TextView tvDecorator,
      @NonNull TextView tvDecoratorHeader) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.tvDecorator = tvDecorator;
    this.tvDecoratorHeader = tvDecoratorHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTextSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTextSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters; attaching,
    // when asked, is done by addView below. When attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.list_item_text_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTextSeparatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.tv_decorator;
      TextView tvDecorator = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorator == null) {
        break missingId;
      }

      // Lookups run in order and id is overwritten before each one, so on a miss it holds the id
      // that failed: if tv_decorator is found but tv_decorator_header is not, the message names
      // tv_decorator_header.
      id = R.id.tv_decorator_header;
      TextView tvDecoratorHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratorHeader == null) {
        break missingId;
      }

      return new ListItemTextSeparatorBinding((ConstraintLayout) rootView, parentView,
          tvDecorator, tvDecoratorHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
