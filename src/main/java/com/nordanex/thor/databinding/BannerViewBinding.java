/*
 * Data-binding class for the banner_view layout, which exposes its six views as final fields. They
 * are an action button, a dismiss button, a checkbox, a WrappedHorizontalVerticalButtonsFlow, an
 * icon and a message text. The class declares no variables, so it only gives typed access to
 * views. The static inflate and bind methods get the instance through ViewDataBinding for
 * R.layout.banner_view.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;

public abstract class BannerViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBannerAction;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final CheckBox cbDoNotAskAgain;

  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBannerMessage;

  /**
   * The views arrive already found in the inflated layout and are stored once; none of them can be
   * replaced afterwards.
   */
  protected BannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBannerAction, MaterialButton btnDismiss, CheckBox cbDoNotAskAgain,
      WrappedHorizontalVerticalButtonsFlow fButtons, ImageView ivIcon, TextView tvBannerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBannerAction = btnBannerAction;
    this.btnDismiss = btnDismiss;
    this.cbDoNotAskAgain = cbDoNotAskAgain;
    this.fButtons = fButtons;
    this.ivIcon = ivIcon;
    this.tvBannerMessage = tvBannerMessage;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which is null unless the app set one.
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
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. The binding returned is still
    // the one for the layout's own root view, not for root.
    return ViewDataBinding.<BannerViewBinding>inflateInternal(inflater, R.layout.banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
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
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the XML layout_ attributes on the layout's root are dropped, because
    // LayoutInflater needs a parent to build layout params from them.
    return ViewDataBinding.<BannerViewBinding>inflateInternal(inflater, R.layout.banner_view, null, false, component);
  }

  public static BannerViewBinding bind(@NonNull View view) {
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
  public static BannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.banner_view tells ViewDataBinding which binding to create for the view, and the
    // result is cast to this type.
    return (BannerViewBinding)bind(component, view, R.layout.banner_view);
  }
}
