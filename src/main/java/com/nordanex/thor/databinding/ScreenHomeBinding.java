/*
 * Abstract data-binding class for the home screen layout, holding its id-bearing views and the app
 * bar's nested binding as public final fields. The short inflate and bind overloads supply
 * DataBindingUtil's default component. They forward to the deprecated component-taking overloads,
 * which hand R.layout.screen_home to ViewDataBinding's inflateInternal or bind. The generated
 * subclass selected from that layout id finds the views and passes them to the protected
 * constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ViewLabelFab;
import com.nordanex.thor.views.ViewLabelFabStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScreenHomeBinding extends ViewDataBinding {
  /**
   * A binding object rather than a view; the app bar's own views are reached through its fields.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FloatingActionButton fabCharge;

  @NonNull
  public final ViewLabelFab fabChargeBooking;

  @NonNull
  public final ViewLabelFabStatus fabChargeCurrent;

  @NonNull
  public final ViewLabelFab fabChargeScan;

  @NonNull
  public final ImageView ivFabStatus;

  @NonNull
  public final FrameLayout mainFabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the found views in this exact parameter order. appBar is whatever it built
   * from the app bar view, and it passes null when that view is absent.
   */
  protected ScreenHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, FloatingActionButton fabCharge, ViewLabelFab fabChargeBooking,
      ViewLabelFabStatus fabChargeCurrent, ViewLabelFab fabChargeScan, ImageView ivFabStatus,
      FrameLayout mainFabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fabCharge = fabCharge;
    this.fabChargeBooking = fabChargeBooking;
    this.fabChargeCurrent = fabChargeCurrent;
    this.fabChargeScan = fabChargeScan;
    this.ivFabStatus = ivFabStatus;
    this.mainFabLayout = mainFabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component, and adds the layout to root only when attachToRoot is true.
   */
  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.screen_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.screen_home and binds it in a single step.
    return ViewDataBinding.<ScreenHomeBinding>inflateInternal(inflater, R.layout.screen_home, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.screen_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ScreenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenHomeBinding>inflateInternal(inflater, R.layout.screen_home, null, false, component);
  }

  /**
   * The view must come from R.layout.screen_home, whose id picks the binding class.
   */
  public static ScreenHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ScreenHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with the layout id; the cast holds because that
    // layout maps to a subclass of this type.
    return (ScreenHomeBinding)bind(component, view, R.layout.screen_home);
  }
}
