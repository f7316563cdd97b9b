/*
 * Holds the typed views and the three bindable values of the current charging screen, plus the
 * inflate and bind entry points for screen_current_charging_v3. The subclass implements the
 * setters and decides which of them trigger a rebind. It reads the protected fields when it binds
 * views or handles clicks. The getters return the last value set, which may be null.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel;
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class ScreenCurrentChargingV3Binding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout; the subclass sets its title and forwards invalidation
   * and the lifecycle owner to it.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnHelpdesk;

  @NonNull
  public final MaterialButton btnStopCharging;

  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  @NonNull
  public final ConstraintLayout llActionSection;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Last list passed to setTabsTranslations; the subclass hands it to the translation adapter
   * together with tabLayout.
   */
  @Bindable
  protected List<Integer> mTabsTranslations;

  @Bindable
  protected CurrentChargingV3ViewModel mViewmodel;

  /**
   * The subclass's click listeners read this when a button is clicked, so while it is null both
   * buttons do nothing.
   */
  @Bindable
  protected CurrentChargingV3Controller mController;

  /**
   * Stores the views mapped by the subclass; _localFieldCount is the number of observed child
   * fields, which is 1 here, for the app bar.
   */
  protected ScreenCurrentChargingV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarPlainBinding appBar, MaterialButton btnHelpdesk,
      MaterialButton btnStopCharging, WrappedHorizontalVerticalButtonsFlow fButtons,
      ConstraintLayout llActionSection, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnHelpdesk = btnHelpdesk;
    this.btnStopCharging = btnStopCharging;
    this.fButtons = fButtons;
    this.llActionSection = llActionSection;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the list and schedules a rebind that re-translates the tabs.
   */
  public abstract void setTabsTranslations(@Nullable List<Integer> tabsTranslations);

  @Nullable
  public List<Integer> getTabsTranslations() {
    return mTabsTranslations;
  }

  public abstract void setViewmodel(@Nullable CurrentChargingV3ViewModel viewmodel);

  @Nullable
  public CurrentChargingV3ViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setController(@Nullable CurrentChargingV3Controller controller);

  @Nullable
  public CurrentChargingV3Controller getController() {
    return mController;
  }

  @NonNull
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. The subclass needs a non-null component
    // that supplies a translation adapter, so one must be set app-wide before inflating this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view from screen_current_charging_v3 and returns the binding registered for that
    // layout.
    return ViewDataBinding.<ScreenCurrentChargingV3Binding>inflateInternal(inflater, R.layout.screen_current_charging_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenCurrentChargingV3Binding>inflateInternal(inflater, R.layout.screen_current_charging_v3, null, false, component);
  }

  public static ScreenCurrentChargingV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCurrentChargingV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from screen_current_charging_v3; the cast relies on the
    // view coming from that layout.
    return (ScreenCurrentChargingV3Binding)bind(component, view, R.layout.screen_current_charging_v3);
  }
}
