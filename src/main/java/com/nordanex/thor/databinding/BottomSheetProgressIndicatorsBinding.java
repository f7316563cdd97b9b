/*
 * Gives typed access to the progress bottom sheet: an icon, a Lottie animation used as the
 * progress indicator, a title and a message, under a LinearLayout root. inflate builds the tree
 * detached, optionally adds it to the parent, then calls bind. bind finds the four children by id
 * in order and throws a NullPointerException naming the first one that is missing.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nordanex.thor.R;

public final class BottomSheetProgressIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomSheetIcon;

  /**
   * This is a LottieAnimationView, not a ProgressBar, so progress is shown by playing an animation
   * and the ProgressBar API is not available on this field.
   */
  @NonNull
  public final LottieAnimationView pbBottomSheetProgress;

  @NonNull
  public final TextView tvBottomSheetMessage;

  @NonNull
  public final TextView tvBottomSheetTitle;

  private BottomSheetProgressIndicatorsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomSheetIcon,
      @NonNull LottieAnimationView pbBottomSheetProgress,
      @NonNull TextView tvBottomSheetMessage, @NonNull TextView tvBottomSheetTitle) {
    this.rootView = rootView;
    this.ivBottomSheetIcon = ivBottomSheetIcon;
    this.pbBottomSheetProgress = pbBottomSheetProgress;
    this.tvBottomSheetMessage = tvBottomSheetMessage;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProgressIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container, so params must be supplied when the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProgressIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_progress_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProgressIndicatorsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_bottom_sheet_icon and pb_bottom_sheet_progress exist but
    // tv_bottom_sheet_message does not, the block is left with id equal to
    // R.id.tv_bottom_sheet_message and the title is never looked up.
    missingId: {
      id = R.id.iv_bottom_sheet_icon;
      ImageView ivBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.pb_bottom_sheet_progress;
      LottieAnimationView pbBottomSheetProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBottomSheetProgress == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_message;
      TextView tvBottomSheetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetMessage == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_title;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetProgressIndicatorsBinding((LinearLayout) rootView, ivBottomSheetIcon,
          pbBottomSheetProgress, tvBottomSheetMessage, tvBottomSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
