/*
 * Gives typed access to the views of the list_item_past_session layout, plus a bindable isExpanded
 * flag that decides whether the row shows its session details. Each static inflate and bind
 * overload routes through ViewDataBinding with that layout id and returns the binding cast to this
 * type. The constructor only stores views that a subclass has already pulled out of the mapped
 * view array. Changing the flag goes through the abstract setIsExpanded, and getIsExpanded reads
 * the stored value back.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("OptionalUsedAsFieldOrParameterType")
public abstract class ListItemPastSessionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSupport;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final MaterialCardView parentView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChargerNameAndDate;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostValue;

  @NonNull
  public final TextView tvDispute;

  @NonNull
  public final TextView tvEnergyConsumed;

  @NonNull
  public final TextView tvEnergyConsumedValue;

  @NonNull
  public final TextView tvSessionDuration;

  @NonNull
  public final TextView tvSessionDurationValue;

  @NonNull
  public final TextView tvSessionEnded;

  @NonNull
  public final TextView tvSessionEndedValue;

  @NonNull
  public final TextView tvSessionStarted;

  @NonNull
  public final TextView tvSessionStartedValue;

  @NonNull
  public final View view;

  /**
   * Backing value for getIsExpanded, written by setIsExpanded in the subclass. It may be null, and
   * ListItemPastSessionBindingImpl unboxes null as false, which hides the detail views.
   */
  @Bindable
  protected Boolean mIsExpanded;

  /**
   * Views arrive already resolved and none is looked up here. _localFieldCount is the number of
   * observable fields the subclass tracks, and ListItemPastSessionBindingImpl passes 0.
   */
  protected ListItemPastSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSupport, ImageView imageView4, ImageView ivArrow, ImageView ivTime,
      MaterialCardView parentView, TextView tvAddress, TextView tvChargerNameAndDate,
      TextView tvCost, TextView tvCostValue, TextView tvDispute, TextView tvEnergyConsumed,
      TextView tvEnergyConsumedValue, TextView tvSessionDuration, TextView tvSessionDurationValue,
      TextView tvSessionEnded, TextView tvSessionEndedValue, TextView tvSessionStarted,
      TextView tvSessionStartedValue, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupport = btnSupport;
    this.imageView4 = imageView4;
    this.ivArrow = ivArrow;
    this.ivTime = ivTime;
    this.parentView = parentView;
    this.tvAddress = tvAddress;
    this.tvChargerNameAndDate = tvChargerNameAndDate;
    this.tvCost = tvCost;
    this.tvCostValue = tvCostValue;
    this.tvDispute = tvDispute;
    this.tvEnergyConsumed = tvEnergyConsumed;
    this.tvEnergyConsumedValue = tvEnergyConsumedValue;
    this.tvSessionDuration = tvSessionDuration;
    this.tvSessionDurationValue = tvSessionDurationValue;
    this.tvSessionEnded = tvSessionEnded;
    this.tvSessionEndedValue = tvSessionEndedValue;
    this.tvSessionStarted = tvSessionStarted;
    this.tvSessionStartedValue = tvSessionStartedValue;
    this.view = view;
  }

  /**
   * ListItemPastSessionBindingImpl stores the value in mIsExpanded, sets its isExpanded dirty bit,
   * notifies property id 7 and requests a rebind, so visibility changes on the next binding pass
   * rather than at once.
   */
  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  /**
   * Returns only the last value passed to setIsExpanded and does not read any view state, so it is
   * null until the setter is first called.
   */
  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static ListItemPastSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil. ListItemPastSessionBindingImpl
    // checks in its constructor that a component exposing a TranslationBindingAdapter is present,
    // because its label bindings call through it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPastSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_past_session under root and binds it; root supplies layout parameters,
    // and attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<ListItemPastSessionBinding>inflateInternal(inflater, R.layout.list_item_past_session, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPastSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPastSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<ListItemPastSessionBinding>inflateInternal(inflater, R.layout.list_item_past_session, null, false, component);
  }

  @NonNull
  public static ListItemPastSessionBinding bind(@NonNull View view) {
    // For a view that was already inflated from list_item_past_session, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListItemPastSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from list_item_past_session, since the layout id
    // passed here selects the binding type.
    return (ListItemPastSessionBinding)bind(component, view, R.layout.list_item_past_session);
  }
}
