/*
 * Declares the view references and bindable state for the app bar with tabs: an app bar, progress
 * bar, tab layout and toolbar, plus a loading flag, a title key, a list of integers for tab
 * translations and a navigation click listener. A subclass implements the setters, and the getters
 * return whatever was last stored. The static inflate and bind methods create or attach to the
 * app_bar_plain_tabs layout through the data binding library. When no component is passed, they
 * use the default binding component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class AppBarPlainTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mTitleKey;

  @Bindable
  protected List<Integer> mTabsTranslations;

  @Bindable
  protected View.OnClickListener mOnNavClickListener;

  /**
   * The views are passed in the subclass's chosen order. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected AppBarPlainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ProgressBar loadingIndicator, TabLayout tabLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loadingIndicator = loadingIndicator;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    // Returns null until setLoading has been called.
    return mLoading;
  }

  public abstract void setTitleKey(@Nullable String titleKey);

  @Nullable
  public String getTitleKey() {
    return mTitleKey;
  }

  public abstract void setTabsTranslations(@Nullable List<Integer> tabsTranslations);

  @Nullable
  public List<Integer> getTabsTranslations() {
    return mTabsTranslations;
  }

  public abstract void setOnNavClickListener(@Nullable View.OnClickListener onNavClickListener);

  @Nullable
  public View.OnClickListener getOnNavClickListener() {
    return mOnNavClickListener;
  }

  @NonNull
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The implementation checks at construction
    // that a component is present.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot has the same
    // meaning as in LayoutInflater.
    return ViewDataBinding.<AppBarPlainTabsBinding>inflateInternal(inflater, R.layout.app_bar_plain_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, so the caller must add the root view to a parent itself.
    return ViewDataBinding.<AppBarPlainTabsBinding>inflateInternal(inflater, R.layout.app_bar_plain_tabs, null, false, component);
  }

  public static AppBarPlainTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarPlainTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the already inflated view, and the result is cast to this type. Binding a view from
    // another layout fails inside the library.
    return (AppBarPlainTabsBinding)bind(component, view, R.layout.app_bar_plain_tabs);
  }
}
