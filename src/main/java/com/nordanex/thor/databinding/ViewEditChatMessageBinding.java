/*
 * Holds typed references to the chat message editor layout: a ConstraintLayout with buttons, a
 * text field, divider and upload images, and a character counter. inflate builds the tree and can
 * add it to a parent, then hands it to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when all twelve are found. A missing view ends in a
 * NullPointerException that names that view's resource, so a layout change that drops or renames
 * an id fails at bind time rather than on later use.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public final class ViewEditChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final MaterialButton btnDeposit;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivDividerImageBottom;

  @NonNull
  public final ImageView ivDividerImageTop;

  @NonNull
  public final ImageView ivUploadImage;

  @NonNull
  public final TextView tvCharsLeft;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private ViewEditChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCamera, @NonNull MaterialButton btnDeposit,
      @NonNull ImageButton btnGallery, @NonNull ImageButton btnMore,
      @NonNull MaterialButton btnRemove, @NonNull ImageButton btnSend,
      @NonNull EditText etMessage, @NonNull ImageView ivDivider,
      @NonNull ImageView ivDividerImageBottom, @NonNull ImageView ivDividerImageTop,
      @NonNull ImageView ivUploadImage, @NonNull TextView tvCharsLeft) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnDeposit = btnDeposit;
    this.btnGallery = btnGallery;
    this.btnMore = btnMore;
    this.btnRemove = btnRemove;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.ivDivider = ivDivider;
    this.ivDividerImageBottom = ivDividerImageBottom;
    this.ivDividerImageTop = ivDividerImageTop;
    this.ivUploadImage = ivUploadImage;
    this.tvCharsLeft = tvCharsLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root takes no layout parameters from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent. parent still supplies layout parameters when it is given.
    View root = inflater.inflate(R.layout.view_edit_chat_message, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditChatMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends in the exception below.
    int id;
    // Each break leaves id holding the resource that was not found, and the code after the block
    // turns it into the error message.
    missingId: {
      id = R.id.btn_camera;
      // findChildViewById searches only the views below rootView, so an id set on rootView itself
      // would not match.
      ImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_deposit;
      MaterialButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      MaterialButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_divider_image_bottom;
      ImageView ivDividerImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerImageBottom == null) {
        break missingId;
      }

      id = R.id.iv_divider_image_top;
      ImageView ivDividerImageTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerImageTop == null) {
        break missingId;
      }

      id = R.id.iv_upload_image;
      ImageView ivUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_chars_left;
      TextView tvCharsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCharsLeft == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all lookups have succeeded.
      return new ViewEditChatMessageBinding((ConstraintLayout) rootView, btnCamera, btnDeposit,
          btnGallery, btnMore, btnRemove, btnSend, etMessage, ivDivider, ivDividerImageBottom,
          ivDividerImageTop, ivUploadImage, tvCharsLeft);
    }
    // getResourceName gives the qualified package:type/entry name of the missing id, which goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
