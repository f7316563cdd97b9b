/*
 * Declares the views of the payment card details layout as public final fields, and offers static
 * factories that inflate that layout or bind an already inflated view. The abstract class holds no
 * variables; ScreenPaymentCardDetailsBindingImpl supplies the binding logic and calls the
 * protected constructor with the views it located. All inflate overloads end in inflateInternal
 * with screen_payment_card_details, and both bind overloads end in the base bind with the same id,
 * so a change of layout id touches both paths.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenPaymentCardDetailsBinding extends ViewDataBinding {
  /**
   * This is the included app bar's binding rather than a view; its own views are reached through
   * it.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView tvCardIssuer;

  @NonNull
  public final TextView tvDateExpiry;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNumber;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * assigned once to its final field.
   */
  protected ScreenPaymentCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarPlainBinding appBar, MaterialButton btnAction,
      MaterialButton btnRemove, ConstraintLayout cardView, TextView tvCardIssuer,
      TextView tvDateExpiry, TextView tvInfo, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAction = btnAction;
    this.btnRemove = btnRemove;
    this.cardView = cardView;
    this.tvCardIssuer = tvCardIssuer;
    this.tvDateExpiry = tvDateExpiry;
    this.tvInfo = tvInfo;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ScreenPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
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
  public static ScreenPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it.
    return ViewDataBinding.<ScreenPaymentCardDetailsBinding>inflateInternal(inflater, R.layout.screen_payment_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ScreenPaymentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ScreenPaymentCardDetailsBinding>inflateInternal(inflater, R.layout.screen_payment_card_details, null, false, component);
  }

  public static ScreenPaymentCardDetailsBinding bind(@NonNull View view) {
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
  public static ScreenPaymentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding made for screen_payment_card_details.
    return (ScreenPaymentCardDetailsBinding)bind(component, view, R.layout.screen_payment_card_details);
  }
}
