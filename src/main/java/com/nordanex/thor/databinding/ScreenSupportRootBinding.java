/*
 * Typed holder for the support root layout, made of an included app bar with tabs and a ViewPager.
 * The included app bar is exposed as its own binding object rather than as a plain view. One
 * bindable value, a list of Integer, is kept in mTabsTranslations; the getter reads it here, and
 * the abstract setter is left to the concrete subclass. That subclass marks the value dirty and
 * pushes it into the app bar on the next pass. The static inflate and bind overloads resolve the
 * default component and route through inflateInternal or bind with the screen_support_root layout.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;

import java.util.List;

public abstract class ScreenSupportRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainTabsBinding appBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Marked bindable so that notifyPropertyChanged for this property reaches observers; it stays
   * null until a value is set.
   */
  @Bindable
  protected List<Integer> mTabsTranslations;

  protected ScreenSupportRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainTabsBinding appBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the list and schedule a rebind; writing the field alone never
   * updates the app bar.
   */
  public abstract void setTabsTranslations(@Nullable List<Integer> tabsTranslations);

  @Nullable
  public List<Integer> getTabsTranslations() {
    return mTabsTranslations;
  }

  @NonNull
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload lets a caller supply
    // another.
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
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so inflating always builds screen_support_root and the subclass that
    // matches it.
    return ViewDataBinding.<ScreenSupportRootBinding>inflateInternal(inflater, R.layout.screen_support_root, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ScreenSupportRootBinding>inflateInternal(inflater, R.layout.screen_support_root, null, false, component);
  }

  public static ScreenSupportRootBinding bind(@NonNull View view) {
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
  public static ScreenSupportRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view must have been inflated from
    // screen_support_root.
    return (ScreenSupportRootBinding)bind(component, view, R.layout.screen_support_root);
  }
}
