/*
 * Declares typed handles for the bottom_sheet_notification layout: a title, a WebView body, and
 * dismiss and see-coupons buttons, along with static factories that create them. Inflate overloads
 * use the default component when none is given and end in inflateInternal with this layout id. The
 * bind overloads end in the base bind with the same id. The concrete subclass sets the final
 * fields once, in its constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final MaterialButton btnSeeCoupons;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvBody;

  /**
   * The parameter order is dismiss, see-coupons, title, WebView body; subclasses pass views in
   * this order, and each is stored unchanged. _localFieldCount reaches the base class as the
   * number of observable fields tracked.
   */
  protected BottomSheetNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDismiss, MaterialButton btnSeeCoupons,
      TextView tvTitle, WebView wvBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnSeeCoupons = btnSeeCoupons;
    this.tvTitle = tvTitle;
    this.wvBody = wvBody;
  }

  @NonNull
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default DataBindingComponent, null if none has been set, and delegates to the
    // four-argument form.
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
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_notification. attachToRoot decides whether the result is
    // added to root or only takes root's layout parameters.
    return ViewDataBinding.<BottomSheetNotificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_notification, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the form that has no parent.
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
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view gets no container layout
    // parameters.
    return ViewDataBinding.<BottomSheetNotificationBinding>inflateInternal(inflater, R.layout.bottom_sheet_notification, null, false, component);
  }

  public static BottomSheetNotificationBinding bind(@NonNull View view) {
    // Binds an inflated view using the default component.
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
  public static BottomSheetNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding from the layout id and the result is cast to this type.
    // Views from another layout would not yield this binding, so the cast relies on the view
    // coming from bottom_sheet_notification.
    return (BottomSheetNotificationBinding)bind(component, view, R.layout.bottom_sheet_notification);
  }
}
