/*
 * Declares the terms-and-conditions binding: an included app bar binding, disagree and read-more
 * buttons, a button flow container, a scroll view and two text views. All of them are final and
 * set once by the constructor. It declares no bindable variables, so callers work with these views
 * directly. The static inflate and bind helpers resolve R.layout.screen_terms_and_conditions
 * through ViewDataBinding, using DataBindingUtil's default component unless one is given.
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
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenTermsAndConditionsBinding extends ViewDataBinding {
  /**
   * appBar is a nested binding, not a view, so the app bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnDisagree;

  @NonNull
  public final MaterialButton btnReadMore;

  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAcceptedOn;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the views and the nested binding that a subclass pulled out of its mapped array;
   * _localFieldCount sets how many observable slots the base tracks.
   */
  protected ScreenTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarPlainBinding appBar, MaterialButton btnDisagree,
      MaterialButton btnReadMore, WrappedHorizontalVerticalButtonsFlow fButtons,
      ScrollView scrollView, TextView tvAcceptedOn, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnDisagree = btnDisagree;
    this.btnReadMore = btnReadMore;
    this.fButtons = fButtons;
    this.scrollView = scrollView;
    this.tvAcceptedOn = tvAcceptedOn;
    this.tvContent = tvContent;
  }

  /**
   * With attachToRoot false, the view takes root's layout parameters but is not added to root.
   */
  @NonNull
  public static ScreenTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate forms delegate here after supplying the default component.
   */
  @NonNull
  @Deprecated
  public static ScreenTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenTermsAndConditionsBinding>inflateInternal(inflater, R.layout.screen_terms_and_conditions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view.
   */
  @NonNull
  public static ScreenTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenTermsAndConditionsBinding>inflateInternal(inflater, R.layout.screen_terms_and_conditions, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the terms layout instead of inflating a new one.
   */
  public static ScreenTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenTermsAndConditionsBinding)bind(component, view, R.layout.screen_terms_and_conditions);
  }
}
