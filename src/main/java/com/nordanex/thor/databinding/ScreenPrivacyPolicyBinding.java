/*
 * Exposes typed references for the privacy-policy layout, including appBar, which is a nested
 * binding for an included plain app bar rather than a view, and offers static inflate and bind
 * entry points. Each inflate overload funnels into inflateInternal with screen_privacy_policy and
 * each bind overload into the base bind with the same layout id, so the mapper decides the
 * concrete subclass. Overloads lacking a component argument use DataBindingUtil's default
 * component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScreenPrivacyPolicyBinding extends ViewDataBinding {
  /**
   * Unlike the other fields this is a child binding, so the app bar's views are reached through
   * its own fields, and the subclass refreshes it together with this binding.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnDisagreePrivacy;

  @NonNull
  public final FloatingActionButton fabScrollTop;

  @NonNull
  public final ScrollView scrollViewPpolicy;

  @NonNull
  public final TextView tvAcceptedOn;

  @NonNull
  public final TextView tvContent;

  /**
   * Fields are assigned once from the arguments; two TextView parameters sit side by side,
   * tvAcceptedOn before tvContent, so swapping them in a caller would compile and put text in the
   * wrong view.
   */
  protected ScreenPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, MaterialButton btnDisagreePrivacy,
      FloatingActionButton fabScrollTop, ScrollView scrollViewPpolicy, TextView tvAcceptedOn,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnDisagreePrivacy = btnDisagreePrivacy;
    this.fabScrollTop = fabScrollTop;
    this.scrollViewPpolicy = scrollViewPpolicy;
    this.tvAcceptedOn = tvAcceptedOn;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ScreenPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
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
  public static ScreenPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenPrivacyPolicyBinding>inflateInternal(inflater, R.layout.screen_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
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
  public static ScreenPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenPrivacyPolicyBinding>inflateInternal(inflater, R.layout.screen_privacy_policy, null, false, component);
  }

  public static ScreenPrivacyPolicyBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from screen_privacy_policy.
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
  public static ScreenPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenPrivacyPolicyBinding)bind(component, view, R.layout.screen_privacy_policy);
  }
}
