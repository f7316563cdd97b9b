/*
 * Provides typed references to the no-network screen's retry button, title and text, and to the
 * binding of the included plain app bar, along with static inflate and bind entry points. The
 * inflate overloads add the default component, or a null parent with attachToRoot false, and then
 * call inflateInternal with R.layout.fragment_no_network. bind wraps a view already inflated from
 * that layout. The protected constructor only stores what the subclass passes in.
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

public abstract class FragmentNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgain;

  /**
   * A nested binding rather than a view. Its own views are reached through it, and the subclass
   * keeps it in step for rebinds and the lifecycle owner.
   */
  @NonNull
  public final AppBarPlainBinding noNetworkToolbar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 1 for _localFieldCount; that one field is used to watch noNetworkToolbar.
   */
  protected FragmentNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgain, AppBarPlainBinding noNetworkToolbar, TextView tvText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.noNetworkToolbar = noNetworkToolbar;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component.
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
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the screen under root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentNoNetworkBinding>inflateInternal(inflater, R.layout.fragment_no_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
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
  public static FragmentNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoNetworkBinding>inflateInternal(inflater, R.layout.fragment_no_network, null, false, component);
  }

  public static FragmentNoNetworkBinding bind(@NonNull View view) {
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
  public static FragmentNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_no_network.
    return (FragmentNoNetworkBinding)bind(component, view, R.layout.fragment_no_network);
  }
}
