/*
 * Data-binding class for the bottom_sheet_app_review layout, giving typed, non-null access to a
 * title text, a negative button and a positive button. It holds no variables. inflate builds the
 * layout and bind attaches to one already built, both through ViewDataBinding with
 * R.layout.bottom_sheet_app_review. Every overload without a component argument supplies
 * DataBindingUtil's default component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetAppReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views are fixed in final fields when the binding is built and stay the same for its
   * lifetime.
   */
  protected BottomSheetAppReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNegative, MaterialButton btnPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_name, root, attachToParent,
   * component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params, and the
    // caller adds the view itself.
    return ViewDataBinding.<BottomSheetAppReviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_app_review, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_name, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the root view comes back unattached, and its XML
    // layout_ attributes have no parent to build params from.
    return ViewDataBinding.<BottomSheetAppReviewBinding>inflateInternal(inflater, R.layout.bottom_sheet_app_review, null, false, component);
  }

  public static BottomSheetAppReviewBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetAppReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding builds, and the cast gives it this class's
    // static type.
    return (BottomSheetAppReviewBinding)bind(component, view, R.layout.bottom_sheet_app_review);
  }
}
