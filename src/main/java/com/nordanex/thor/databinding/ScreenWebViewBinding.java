/*
 * Base binding for the screen_web_view layout, exposing its included app bar binding and its
 * WebView as final fields. The static inflate and bind factories all go through ViewDataBinding
 * with this layout's resource id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ScreenWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its table of watched observables
   * from it.
   */
  protected ScreenWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.webView = webView;
  }

  @NonNull
  public static ScreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ScreenWebViewBinding>inflateInternal(inflater, R.layout.screen_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is left unattached.
    return ViewDataBinding.<ScreenWebViewBinding>inflateInternal(inflater, R.layout.screen_web_view, null, false, component);
  }

  public static ScreenWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from screen_web_view.
    return (ScreenWebViewBinding)bind(component, view, R.layout.screen_web_view);
  }
}
