/*
 * Exposes the switch, the expandable summary text and the title text of the title-summary-switch
 * layout. The static inflate overloads create the layout, and the bind overloads attach to an
 * existing one. Every overload reaches ViewDataBinding with R.layout.view_title_summary_switch,
 * and overloads without a component use DataBindingUtil's default component. A concrete subclass
 * passes in the resolved views.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.nordanex.thor.R;

public abstract class ViewTitleSummarySwitchBinding extends ViewDataBinding {
  @NonNull
  public final Switch swSetting;

  @NonNull
  public final ReadMoreTextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  protected ViewTitleSummarySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch swSetting, ReadMoreTextView tvSummary, TextView tvTitle) {
    // Passes the root view and the observable-field count to the base class before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.swSetting = swSetting;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewTitleSummarySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleSummarySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot as given. When root is supplied, its layout params apply to
    // the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_title_summary_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleSummarySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleSummarySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving the caller to add the returned root to
    // the screen.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_title_summary_switch, null, false, component);
  }

  @NonNull
  public static ViewTitleSummarySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleSummarySwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding registered for view_title_summary_switch being of this
    // abstract type.
    return (ViewTitleSummarySwitchBinding)bind(component, view, R.layout.view_title_summary_switch);
  }
}
