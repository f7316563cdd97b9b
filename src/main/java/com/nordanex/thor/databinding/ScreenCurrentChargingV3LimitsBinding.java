/*
 * Wraps the root ConstraintLayout of the screen_current_charging_v3_limits layout, the only view
 * it exposes, with inflate overloads that all end in bind.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nordanex.thor.R;

public final class ScreenCurrentChargingV3LimitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ScreenCurrentChargingV3LimitsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCurrentChargingV3LimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenCurrentChargingV3LimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; the view is added
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_current_charging_v3_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenCurrentChargingV3LimitsBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, so it is checked here; a root of
    // another type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScreenCurrentChargingV3LimitsBinding((ConstraintLayout) rootView);
  }
}
