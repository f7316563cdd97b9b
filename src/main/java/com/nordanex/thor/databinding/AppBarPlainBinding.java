/*
 * Data-binding class for the app_bar_plain layout. It holds the layout's five views and three
 * variables: a loading flag, a navigation click listener and a title key. The class is abstract,
 * so a subclass supplies the variable setters, and the static inflate and bind methods get the
 * actual instance through ViewDataBinding for R.layout.app_bar_plain. The getters return the
 * protected fields, which stay null until a setter stores a value.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.nordanex.thor.views.BannerView;
import com.nordanex.thor.views.ButtonManagingToolbar;

public abstract class AppBarPlainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ButtonManagingToolbar toolbar;

  @NonNull
  public final TextView tvAdditionalData;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected View.OnClickListener mOnNavClickListener;

  @Bindable
  protected String mTitleKey;

  /**
   * The first three arguments go to ViewDataBinding unchanged. The five views are stored once in
   * final fields and stay the same for the binding's lifetime.
   */
  protected AppBarPlainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerView bannerView, ProgressBar loadingIndicator,
      ButtonManagingToolbar toolbar, TextView tvAdditionalData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.tvAdditionalData = tvAdditionalData;
  }

  /**
   * Abstract, so a call runs the subclass's implementation; getLoading only returns what that
   * implementation put in mLoading.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setOnNavClickListener(@Nullable View.OnClickListener onNavClickListener);

  @Nullable
  public View.OnClickListener getOnNavClickListener() {
    return mOnNavClickListener;
  }

  public abstract void setTitleKey(@Nullable String titleKey);

  @Nullable
  public String getTitleKey() {
    return mTitleKey;
  }

  @NonNull
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's app-wide default component, which is null unless one was
    // set.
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
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root when attachToRoot is true. It
    // returns the binding for the layout's own root view.
    return ViewDataBinding.<AppBarPlainBinding>inflateInternal(inflater, R.layout.app_bar_plain, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached, as in the overload that takes a null root and
    // false.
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
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarPlainBinding>inflateInternal(inflater, R.layout.app_bar_plain, null, false, component);
  }

  public static AppBarPlainBinding bind(@NonNull View view) {
    // Binds a view already inflated from app_bar_plain, using the default component.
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
  public static AppBarPlainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (AppBarPlainBinding)bind(component, view, R.layout.app_bar_plain);
  }
}
