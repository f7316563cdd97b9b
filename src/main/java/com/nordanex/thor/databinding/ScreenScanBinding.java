/*
 * Offers typed references to the views of the screen_scan layout and builds bindings for that
 * layout. The views include a camera preview with an overlay, a floating action button, image
 * views, text views and a ConstraintLayout Group. Inflate produces the tree and its binding at
 * once, and bind attaches a binding to an existing tree. Each overload without a component
 * argument uses the default component and forwards to the deprecated overload that takes one.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.scan.CameraSourcePreview;
import com.nordanex.thor.screens.scan.GraphicOverlay;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScreenScanBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEnablePermission;

  @NonNull
  public final FloatingActionButton fabTorch;

  @NonNull
  public final GraphicOverlay fireFaceOverlay;

  @NonNull
  public final CameraSourcePreview firePreview;

  /**
   * A ConstraintLayout Group holds no children; it refers to other views by id so their visibility
   * can be changed together.
   */
  @NonNull
  public final Group groupScanError;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivScanErrorBackground;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvPermissionDetails;

  @NonNull
  public final TextView tvScanInstruction;

  /**
   * Assigns each view once; this parameter order is the one subclasses must follow when passing
   * slots.
   */
  protected ScreenScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEnablePermission, FloatingActionButton fabTorch,
      GraphicOverlay fireFaceOverlay, CameraSourcePreview firePreview, Group groupScanError,
      ImageView ivBackground, ImageView ivScanErrorBackground, LinearLayout textContainer,
      TextView tvPermissionDetails, TextView tvScanInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnablePermission = btnEnablePermission;
    this.fabTorch = fabTorch;
    this.fireFaceOverlay = fireFaceOverlay;
    this.firePreview = firePreview;
    this.groupScanError = groupScanError;
    this.ivBackground = ivBackground;
    this.ivScanErrorBackground = ivScanErrorBackground;
    this.textContainer = textContainer;
    this.tvPermissionDetails = tvPermissionDetails;
    this.tvScanInstruction = tvScanInstruction;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters to the inflated root view.
   */
  @NonNull
  public static ScreenScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenScanBinding>inflateInternal(inflater, R.layout.screen_scan, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, leaving the inflated root detached and without container
   * layout parameters.
   */
  @NonNull
  public static ScreenScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenScanBinding>inflateInternal(inflater, R.layout.screen_scan, null, false, component);
  }

  /**
   * Routes through the deprecated overload with the default component and casts its result to this
   * type.
   */
  public static ScreenScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenScanBinding)bind(component, view, R.layout.screen_scan);
  }
}
