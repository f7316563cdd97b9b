/*
 * Declares the views of the booking details screen as public final fields and provides static
 * factories that inflate screen_booking_details or bind to a root view already inflated from it.
 * The no-component overloads forward to the component overloads with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding.inflateInternal or bind.
 * Besides plain views, the fields hold two nested bindings: include9 for the app bar and
 * locationBottomSheet for the bottom sheet layout. A subclass constructor supplies every field
 * value.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.LabeledTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScreenBookingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnStartCharging;

  @NonNull
  public final FloatingActionButton fabNavigate;

  /**
   * Used only as a layout anchor for constraints; it draws nothing.
   */
  @NonNull
  public final Guideline glData;

  /**
   * Binding of the included app bar layout, which is the one part of this screen that takes part
   * in rebinding.
   */
  @NonNull
  public final AppBarPlainBinding include9;

  @NonNull
  public final ImageView ivConnectorIcon;

  /**
   * A separate binding object built over the bottom sheet's view rather than a single view, so its
   * own fields hold the sheet's child views.
   */
  @NonNull
  public final BottomSheetLocationBinding locationBottomSheet;

  /**
   * Custom view from this project, with the same role as ltvTo for the other end of the booking.
   */
  @NonNull
  public final LabeledTextView ltvFrom;

  @NonNull
  public final LabeledTextView ltvTo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChargePoint;

  @NonNull
  public final TextView tvChargePointLabel;

  @NonNull
  public final TextView tvConnector;

  @NonNull
  public final TextView tvConnectorLabel;

  @NonNull
  public final TextView tvSelectMessage;

  /**
   * All 16 view fields are assigned once from arguments the subclass casts out of its bindings
   * array. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ScreenBookingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnEdit,
      MaterialButton btnStartCharging, FloatingActionButton fabNavigate, Guideline glData,
      AppBarPlainBinding include9, ImageView ivConnectorIcon,
      BottomSheetLocationBinding locationBottomSheet, LabeledTextView ltvFrom,
      LabeledTextView ltvTo, TextView tvAddress, TextView tvChargePoint,
      TextView tvChargePointLabel, TextView tvConnector, TextView tvConnectorLabel,
      TextView tvSelectMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.btnStartCharging = btnStartCharging;
    this.fabNavigate = fabNavigate;
    this.glData = glData;
    this.include9 = include9;
    this.ivConnectorIcon = ivConnectorIcon;
    this.locationBottomSheet = locationBottomSheet;
    this.ltvFrom = ltvFrom;
    this.ltvTo = ltvTo;
    this.tvAddress = tvAddress;
    this.tvChargePoint = tvChargePoint;
    this.tvChargePointLabel = tvChargePointLabel;
    this.tvConnector = tvConnector;
    this.tvConnectorLabel = tvConnectorLabel;
    this.tvSelectMessage = tvSelectMessage;
  }

  public static ScreenBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the layout-parameter parent and attaches only when attachToRoot is
    // true.
    return ViewDataBinding.<ScreenBookingDetailsBinding>inflateInternal(inflater, R.layout.screen_booking_details, root, attachToRoot, component);
  }

  public static ScreenBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view starts detached.
    return ViewDataBinding.<ScreenBookingDetailsBinding>inflateInternal(inflater, R.layout.screen_booking_details, null, false, component);
  }

  public static ScreenBookingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of screen_booking_details, because the lookup is keyed by
    // that layout id before the cast.
    return (ScreenBookingDetailsBinding)bind(component, view, R.layout.screen_booking_details);
  }
}
