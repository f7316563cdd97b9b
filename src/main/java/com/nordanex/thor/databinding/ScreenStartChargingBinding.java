/*
 * Abstract binding for the start charging screen that holds a final typed reference to each view
 * with an id, plus the included app bar binding, and supplies static factories. A concrete
 * subclass fills the fields through the protected constructor. The inflate overloads create the
 * layout and its binding together, while bind wraps a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordanex.thor.R;
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScreenStartChargingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  @NonNull
  public final FloatingActionButton fabPoiVisitPage;

  @NonNull
  public final Group groupPoi;

  @NonNull
  public final Group groupStartCharging;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final LottieAnimationView lottieWaitingForChargingToStart;

  /**
   * The CoordinatorLayout that is the top-level view of the layout.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPoiDesc;

  @NonNull
  public final TextView tvPoiTitle;

  /**
   * Fields are assigned straight from the parameters, so callers must pass views in exactly this
   * order; many share a type, and a swap would compile but point fields at the wrong views.
   */
  protected ScreenStartChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, MaterialButton btnAction, MaterialButton btnContinue,
      MaterialButton btnSupport, WrappedHorizontalVerticalButtonsFlow fButtons,
      FloatingActionButton fabPoiVisitPage, Group groupPoi, Group groupStartCharging,
      ImageView ivPoi, LottieAnimationView lottieWaitingForChargingToStart,
      CoordinatorLayout root, TextView tvErrorMsg, TextView tvInfo, TextView tvPoiDesc,
      TextView tvPoiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAction = btnAction;
    this.btnContinue = btnContinue;
    this.btnSupport = btnSupport;
    this.fButtons = fButtons;
    this.fabPoiVisitPage = fabPoiVisitPage;
    this.groupPoi = groupPoi;
    this.groupStartCharging = groupStartCharging;
    this.ivPoi = ivPoi;
    this.lottieWaitingForChargingToStart = lottieWaitingForChargingToStart;
    this.root = root;
    this.tvErrorMsg = tvErrorMsg;
    this.tvInfo = tvInfo;
    this.tvPoiDesc = tvPoiDesc;
    this.tvPoiTitle = tvPoiTitle;
  }

  /**
   * Delegates to the component overload with the default component; the binding's root is the
   * newly inflated view.
   */
  @NonNull
  public static ScreenStartChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenStartChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates screen_start_charging and returns the binding created for it.
    return ViewDataBinding.<ScreenStartChargingBinding>inflateInternal(inflater, R.layout.screen_start_charging, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenStartChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenStartChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenStartChargingBinding>inflateInternal(inflater, R.layout.screen_start_charging, null, false, component);
  }

  @NonNull
  public static ScreenStartChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenStartChargingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ScreenStartChargingBinding)bind(component, view, R.layout.screen_start_charging);
  }
}
