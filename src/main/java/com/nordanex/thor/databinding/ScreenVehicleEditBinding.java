/*
 * Holds typed references for the vehicle-edit screen and the static factories that create them.
 * There are nineteen final fields, each assigned once in the protected constructor: the app bar
 * binding, buttons, text inputs with their layouts, spinners, switches, a scroll container and a
 * model label. Inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.screen_vehicle_edit. Bind overloads attach to an existing view and cast the result.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ExtendedTextInputEditText;
import com.nordanex.thor.views.MaterialSpinner;
import com.nordanex.thor.views.TitleSummarySwitch;
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class ScreenVehicleEditBinding extends ViewDataBinding {
  /**
   * A nested binding for app_bar_plain; its views are reached through it, not as direct fields.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * ExtendedTextInputEditText is the project's own input class, so these fields give access to
   * whatever it adds beyond a plain text field.
   */
  @NonNull
  public final ExtendedTextInputEditText etCapacity;

  @NonNull
  public final ExtendedTextInputEditText etMaxPowerAc;

  @NonNull
  public final ExtendedTextInputEditText etMaxPowerDc;

  @NonNull
  public final ExtendedTextInputEditText etRange;

  /**
   * The project's own button container type, held here only as a reference; its layout behaviour
   * lives in that class.
   */
  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  @NonNull
  public final NestedScrollView scrollView3;

  /**
   * Three MaterialSpinner fields follow, so code reading a selection must pick the field by name,
   * not by type.
   */
  @NonNull
  public final MaterialSpinner spPlugTypeAc;

  @NonNull
  public final MaterialSpinner spPlugTypeDc;

  @NonNull
  public final MaterialSpinner spinnerYear;

  /**
   * Two TitleSummarySwitch fields share a type; keep AC and DC apart by field name.
   */
  @NonNull
  public final TitleSummarySwitch swAcConnectorEnabled;

  @NonNull
  public final TitleSummarySwitch swDcConnectorEnabled;

  @NonNull
  public final TextInputLayout tilCapacity;

  @NonNull
  public final TextInputLayout tilMaxPowerAc;

  @NonNull
  public final TextInputLayout tilMaxPowerDc;

  @NonNull
  public final TextInputLayout tilRange;

  @NonNull
  public final TextView tvVehicleModel;

  /**
   * Parameters arrive in alphabetical field order, and the subclass must pass each view in exactly
   * this order. Many parameters share a type, so a swap still compiles. For example, btnRemove and
   * btnSave are both MaterialButton, and exchanging them would wire the remove action to the save
   * button.
   */
  protected ScreenVehicleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, MaterialButton btnRemove, MaterialButton btnSave,
      ExtendedTextInputEditText etCapacity, ExtendedTextInputEditText etMaxPowerAc,
      ExtendedTextInputEditText etMaxPowerDc, ExtendedTextInputEditText etRange,
      WrappedHorizontalVerticalButtonsFlow fButtons, NestedScrollView scrollView3,
      MaterialSpinner spPlugTypeAc, MaterialSpinner spPlugTypeDc, MaterialSpinner spinnerYear,
      TitleSummarySwitch swAcConnectorEnabled, TitleSummarySwitch swDcConnectorEnabled,
      TextInputLayout tilCapacity, TextInputLayout tilMaxPowerAc, TextInputLayout tilMaxPowerDc,
      TextInputLayout tilRange, TextView tvVehicleModel) {
    // The base constructor runs first, so none of these fields is set while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.etCapacity = etCapacity;
    this.etMaxPowerAc = etMaxPowerAc;
    this.etMaxPowerDc = etMaxPowerDc;
    this.etRange = etRange;
    this.fButtons = fButtons;
    this.scrollView3 = scrollView3;
    this.spPlugTypeAc = spPlugTypeAc;
    this.spPlugTypeDc = spPlugTypeDc;
    this.spinnerYear = spinnerYear;
    this.swAcConnectorEnabled = swAcConnectorEnabled;
    this.swDcConnectorEnabled = swDcConnectorEnabled;
    this.tilCapacity = tilCapacity;
    this.tilMaxPowerAc = tilMaxPowerAc;
    this.tilMaxPowerDc = tilMaxPowerDc;
    this.tilRange = tilRange;
    this.tvVehicleModel = tvVehicleModel;
  }

  @NonNull
  public static ScreenVehicleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ScreenVehicleEditBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ScreenVehicleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.screen_vehicle_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenVehicleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ScreenVehicleEditBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ScreenVehicleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.screen_vehicle_edit, null, false, component);
  }

  public static ScreenVehicleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ScreenVehicleEditBinding#bind(View)}
   */
  @Deprecated
  public static ScreenVehicleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view came from screen_vehicle_edit.
    return (ScreenVehicleEditBinding)bind(component, view, R.layout.screen_vehicle_edit);
  }
}
