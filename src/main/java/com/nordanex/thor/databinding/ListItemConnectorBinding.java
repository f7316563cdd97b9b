/*
 * Declares the views of a charging connector card for data binding. A MaterialCardView root holds
 * status and type texts, pricing containers, a button flow, and book, charge and pricing buttons.
 * The abstract class only stores the views handed to its constructor. ListItemConnectorBindingImpl
 * locates them, and the library picks that class from the layout id. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind; the
 * non-deprecated ones fill in the default component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.ui.ProgressMaterialButton;
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ListItemConnectorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBook;

  /**
   * Typed as ProgressMaterialButton rather than plain MaterialButton, so callers get that type
   * without a cast.
   */
  @NonNull
  public final ProgressMaterialButton btnCharge;

  @NonNull
  public final MaterialButton btnShowPricing;

  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  @NonNull
  public final FlexboxLayout fboxTariffs;

  @NonNull
  public final FrameLayout flPricing;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivCardAvailability;

  @NonNull
  public final ImageView ivConnectorType;

  /**
   * Filled from bindings[0] in ListItemConnectorBindingImpl, the layout root, which that class
   * also clears the tag of.
   */
  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final TextView tvChargePointId;

  @NonNull
  public final TextView tvConnectorId;

  @NonNull
  public final TextView tvConnectorType;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvPlannedEndLabel;

  @NonNull
  public final TextView tvPlannedEndValue;

  @NonNull
  public final TextView tvPowerAndType;

  @NonNull
  public final TextView tvStatus;

  /**
   * Arguments come in field order, not layout order, and several share a type. tvPlannedEndLabel
   * and tvPlannedEndValue are both TextView, so a swapped argument would still compile and bind
   * the wrong view.
   */
  protected ListItemConnectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBook, ProgressMaterialButton btnCharge, MaterialButton btnShowPricing,
      WrappedHorizontalVerticalButtonsFlow fButtons, FlexboxLayout fboxTariffs,
      FrameLayout flPricing, View horizontalLine, ImageView ivCardAvailability,
      ImageView ivConnectorType, MaterialCardView rootLayout, TextView tvChargePointId,
      TextView tvConnectorId, TextView tvConnectorType, TextView tvPaymentInfo,
      TextView tvPlannedEndLabel, TextView tvPlannedEndValue, TextView tvPowerAndType,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBook = btnBook;
    this.btnCharge = btnCharge;
    this.btnShowPricing = btnShowPricing;
    this.fButtons = fButtons;
    this.fboxTariffs = fboxTariffs;
    this.flPricing = flPricing;
    this.horizontalLine = horizontalLine;
    this.ivCardAvailability = ivCardAvailability;
    this.ivConnectorType = ivConnectorType;
    this.rootLayout = rootLayout;
    this.tvChargePointId = tvChargePointId;
    this.tvConnectorId = tvConnectorId;
    this.tvConnectorType = tvConnectorType;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPlannedEndLabel = tvPlannedEndLabel;
    this.tvPlannedEndValue = tvPlannedEndValue;
    this.tvPowerAndType = tvPowerAndType;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ListItemConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it supplies DataBindingUtil.getDefaultComponent() and lets the
    // deprecated overload do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card and returns the binding attached to its root; with
    // attachToRoot true the card is also added to root.
    return ViewDataBinding.<ListItemConnectorBinding>inflateInternal(inflater, R.layout.list_item_connector, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConnectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the card is created detached and has no container layout params.
    return ViewDataBinding.<ListItemConnectorBinding>inflateInternal(inflater, R.layout.list_item_connector, null, false, component);
  }

  public static ListItemConnectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConnectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class registered for this layout id and builds it on view;
    // the cast holds because ListItemConnectorBindingImpl extends this type.
    return (ListItemConnectorBinding)bind(component, view, R.layout.list_item_connector);
  }
}
