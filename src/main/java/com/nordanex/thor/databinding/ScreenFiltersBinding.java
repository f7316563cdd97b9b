/*
 * Abstract data-binding class for the filters screen layout, exposing its id-bearing views as
 * public final fields. The short inflate and bind overloads fill in DataBindingUtil's default
 * component. They then delegate to the deprecated overloads that take a component, which call
 * inflateInternal or the inherited bind with R.layout.screen_filters. The data-binding framework
 * chooses the concrete subclass from that layout id, and the subclass passes the found views up
 * through the protected constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Abstract: view lookup and rebinding live in a generated subclass, while callers work with this
 * type's fields.
 */
public abstract class ScreenFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup amountChipGroup;

  @NonNull
  public final MaterialButton btnApplyFilters;

  @NonNull
  public final MaterialButton btnResetFilters;

  @NonNull
  public final LinearLayout chargerAttributesList;

  @NonNull
  public final WrappedHorizontalVerticalButtonsFlow fButtons;

  @NonNull
  public final RecyclerView plugTypeList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvChargersTitle;

  @NonNull
  public final TextView tvCurrentPower;

  @NonNull
  public final TextView tvCurrentPowerNoLimitations;

  @NonNull
  public final TextView tvMinPowerLabel;

  @NonNull
  public final TextView tvPlugsTitle;

  @NonNull
  public final TextView tvPoiTitle;

  /**
   * _localFieldCount tells the base class how many observable fields it may watch. The subclass
   * passes views in this parameter order, so any reordering here must be matched there.
   */
  protected ScreenFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup amountChipGroup, MaterialButton btnApplyFilters, MaterialButton btnResetFilters,
      LinearLayout chargerAttributesList, WrappedHorizontalVerticalButtonsFlow fButtons,
      RecyclerView plugTypeList, ConstraintLayout rootLayout, SeekBar seekBar,
      TextView tvChargersTitle, TextView tvCurrentPower, TextView tvCurrentPowerNoLimitations,
      TextView tvMinPowerLabel, TextView tvPlugsTitle, TextView tvPoiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountChipGroup = amountChipGroup;
    this.btnApplyFilters = btnApplyFilters;
    this.btnResetFilters = btnResetFilters;
    this.chargerAttributesList = chargerAttributesList;
    this.fButtons = fButtons;
    this.plugTypeList = plugTypeList;
    this.rootLayout = rootLayout;
    this.seekBar = seekBar;
    this.tvChargersTitle = tvChargersTitle;
    this.tvCurrentPower = tvCurrentPower;
    this.tvCurrentPowerNoLimitations = tvCurrentPowerNoLimitations;
    this.tvMinPowerLabel = tvMinPowerLabel;
    this.tvPlugsTitle = tvPlugsTitle;
    this.tvPoiTitle = tvPoiTitle;
  }

  /**
   * Uses the default component, and adds the inflated layout to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ScreenFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.screen_filters, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ScreenFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.screen_filters and binds it in one call, returning the
    // subclass instance typed as this class.
    return ViewDataBinding.<ScreenFiltersBinding>inflateInternal(inflater, R.layout.screen_filters, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, again using the default component.
   */
  @NonNull
  public static ScreenFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.screen_filters, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ScreenFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenFiltersBinding>inflateInternal(inflater, R.layout.screen_filters, null, false, component);
  }

  /**
   * Binds an existing view, which must have been inflated from R.layout.screen_filters, since that
   * layout id selects the binding.
   */
  public static ScreenFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ScreenFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind finds the binding registered for the given layout id; the cast
    // holds because that layout maps to a subclass of this type.
    return (ScreenFiltersBinding)bind(component, view, R.layout.screen_filters);
  }
}
