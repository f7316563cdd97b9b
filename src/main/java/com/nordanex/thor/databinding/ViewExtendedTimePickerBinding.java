/*
 * Typed handle to the extended time picker layout. It exposes the cancel and OK buttons, the radio
 * group with its today and tomorrow options, and the TimePicker. The inflate and bind overloads
 * without a component read DataBindingUtil's default component and pass it to deprecated
 * overloads. Those delegate to ViewDataBinding with this layout's id, and the library creates the
 * concrete subclass whose constructor fills these final fields.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public abstract class ViewExtendedTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioToday;

  @NonNull
  public final RadioButton radioTomorrow;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Each field is assigned once here from views the subclass found in the inflated tree;
   * _localFieldCount is passed on unchanged.
   */
  protected ViewExtendedTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnOk, RadioGroup radioGroup,
      RadioButton radioToday, RadioButton radioTomorrow, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioGroup = radioGroup;
    this.radioToday = radioToday;
    this.radioTomorrow = radioTomorrow;
    this.timePicker = timePicker;
  }

  @NonNull
  public static ViewExtendedTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root, but the result is still this
    // binding, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExtendedTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExtendedTimePickerBinding>inflateInternal(inflater, R.layout.view_extended_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExtendedTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExtendedTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ViewExtendedTimePickerBinding>inflateInternal(inflater, R.layout.view_extended_time_picker, null, false, component);
  }

  public static ViewExtendedTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExtendedTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from this layout, because its layout id selects the
    // subclass.
    return (ViewExtendedTimePickerBinding)bind(component, view, R.layout.view_extended_time_picker);
  }
}
