/*
 * Gives typed access to the views of the list_item_tariff_breakdown layout: two LinearLayouts, two
 * TextViews and a WebView. It also offers static ways to inflate or attach a binding for that
 * layout. The component-free overloads fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads hand the fixed layout id to ViewDataBinding. A
 * subclass finds the views and fills the final fields once through the protected constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ListItemTariffBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBreakdown;

  /**
   * Holds the layout's root LinearLayout, because ListItemTariffBreakdownBindingImpl passes
   * bindings[0] here.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvPrice;

  /**
   * The parameters are in field-name order, and the subclass maps slots 4, 0, 2, 1 and 3 onto
   * them. Swapping the two LinearLayouts or the two TextViews would still compile but would bind
   * the wrong views.
   */
  protected ListItemTariffBreakdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBreakdown, LinearLayout parentView,
      TextView tvDescription, TextView tvTitle, WebView wvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBreakdown = llBreakdown;
    this.parentView = parentView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.wvPrice = wvPrice;
  }

  @NonNull
  public static ListItemTariffBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is forwarded as is.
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
  public static ListItemTariffBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_tariff_breakdown under root and returns the
    // binding built for it. With attachToRoot false, root only lends its layout parameters.
    return ViewDataBinding.<ListItemTariffBreakdownBinding>inflateInternal(inflater, R.layout.list_item_tariff_breakdown, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTariffBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the caller must attach it.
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
  public static ListItemTariffBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a detached view without parent layout
    // parameters.
    return ViewDataBinding.<ListItemTariffBreakdownBinding>inflateInternal(inflater, R.layout.list_item_tariff_breakdown, null, false, component);
  }

  public static ListItemTariffBreakdownBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload.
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
  public static ListItemTariffBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_item_tariff_breakdown inflation, and the layout
    // id selects the matching binding.
    return (ListItemTariffBreakdownBinding)bind(component, view, R.layout.list_item_tariff_breakdown);
  }
}
