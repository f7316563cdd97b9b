/*
 * Exposes the views of the screen_registration_selection layout plus one bindable variable, a
 * RegistrationSelectionController, which the concrete binding reads when the app bar's navigation
 * control is clicked. The static inflate and bind overloads resolve the concrete instance through
 * ViewDataBinding for R.layout.screen_registration_selection. The overloads that omit a component
 * pass DataBindingUtil.getDefaultComponent(). Callers set the controller after inflation, and
 * until then getController returns null.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenRegistrationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdHoc;

  @NonNull
  public final MaterialButton btnSubscriber;

  @NonNull
  public final CardView cardAsHoc;

  @NonNull
  public final CardView cardSubscriber;

  @NonNull
  public final AppBarPlainBinding include10;

  @NonNull
  public final ImageView ivDeco;

  @NonNull
  public final Group mainGroup;

  @NonNull
  public final TextView tvAdHoc;

  @NonNull
  public final TextView tvSubscriber;

  /**
   * Only setController in the subclass writes this field, and it may stay null because nothing
   * here checks the value.
   */
  @Bindable
  protected RegistrationSelectionController mController;

  /**
   * The views arrive in the order the concrete binding pulls them from its mapped slot array, so
   * adding a view means changing both constructors together.
   */
  protected ScreenRegistrationSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAdHoc, MaterialButton btnSubscriber,
      CardView cardAsHoc, CardView cardSubscriber, AppBarPlainBinding include10, ImageView ivDeco,
      Group mainGroup, TextView tvAdHoc, TextView tvSubscriber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdHoc = btnAdHoc;
    this.btnSubscriber = btnSubscriber;
    this.cardAsHoc = cardAsHoc;
    this.cardSubscriber = cardSubscriber;
    this.include10 = include10;
    this.ivDeco = ivDeco;
    this.mainGroup = mainGroup;
    this.tvAdHoc = tvAdHoc;
    this.tvSubscriber = tvSubscriber;
  }

  /**
   * The implementation marks the binding dirty, notifies observers of the property and requests a
   * rebind, so the change takes effect on the next scheduled rebind rather than at once.
   */
  public abstract void setController(@Nullable RegistrationSelectionController controller);

  @Nullable
  public RegistrationSelectionController getController() {
    return mController;
  }

  @NonNull
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScreenRegistrationSelectionBinding>inflateInternal(inflater, R.layout.screen_registration_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, with a null root and attachToRoot false, so the caller
    // attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScreenRegistrationSelectionBinding>inflateInternal(inflater, R.layout.screen_registration_selection, null, false, bindingComponent);
  }

  @NonNull
  public static ScreenRegistrationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenRegistrationSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ScreenRegistrationSelectionBinding)bind(bindingComponent, view, R.layout.screen_registration_selection);
  }
}
