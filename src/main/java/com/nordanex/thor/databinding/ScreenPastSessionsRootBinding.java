/*
 * Declares the past-sessions root screen binding: handles to the tabbed app-bar include, a warning
 * image, the root ConstraintLayout and a ViewPager, plus two bindable variables for the tab labels
 * and the controller. Setters are abstract, so storing a variable and scheduling its rebind is
 * left to the concrete subclass, while the getters read back the protected fields. Static inflate
 * and bind overloads resolve against R.layout.screen_past_sessions_root.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.session.root.PastSessionsRootController;

import java.util.List;

public abstract class ScreenPastSessionsRootBinding extends ViewDataBinding {
  /**
   * Child binding of the tabbed app-bar include.
   */
  @NonNull
  public final AppBarPlainTabsBinding appBar;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * List of integers for the tab labels; null until a setter stores a value.
   */
  @Bindable
  protected List<Integer> mTabsTranslations;

  /**
   * Controller object for the screen; null until set.
   */
  @Bindable
  protected PastSessionsRootController mController;

  /**
   * Views are assigned positionally, so the subclass must pass them in this order.
   */
  protected ScreenPastSessionsRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarPlainTabsBinding appBar, ImageView ivWarning,
      ConstraintLayout rootView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivWarning = ivWarning;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind when the list changes.
   */
  public abstract void setTabsTranslations(@Nullable List<Integer> tabsTranslations);

  @Nullable
  public List<Integer> getTabsTranslations() {
    // Returns whatever the subclass last stored, or null before any set.
    return mTabsTranslations;
  }

  public abstract void setController(@Nullable PastSessionsRootController controller);

  @Nullable
  public PastSessionsRootController getController() {
    return mController;
  }

  @NonNull
  public static ScreenPastSessionsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenPastSessionsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenPastSessionsRootBinding>inflateInternal(inflater, R.layout.screen_past_sessions_root, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPastSessionsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenPastSessionsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ScreenPastSessionsRootBinding>inflateInternal(inflater, R.layout.screen_past_sessions_root, null, false, component);
  }

  public static ScreenPastSessionsRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPastSessionsRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from this layout.
    return (ScreenPastSessionsRootBinding)bind(component, view, R.layout.screen_past_sessions_root);
  }
}
