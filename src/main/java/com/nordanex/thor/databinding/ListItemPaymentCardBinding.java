/*
 * Gives typed access to the seven views of the list_item_payment_card layout and has no bindable
 * variables. Each static inflate and bind overload routes through ViewDataBinding with that layout
 * id and returns the binding cast to this type. The constructor only stores views that a subclass
 * has already resolved.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.divider.MaterialDivider;

@SuppressWarnings("OptionalUsedAsFieldOrParameterType")
public abstract class ListItemPaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ibDefault;

  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved. ListItemPaymentCardBindingImpl passes 0 for _localFieldCount
   * because it observes no fields.
   */
  protected ListItemPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider, ImageView ibDefault, AppCompatImageView ivCard, ImageView ivWarning,
      ConstraintLayout rootView, TextView tvCardNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ibDefault = ibDefault;
    this.ivCard = ivCard;
    this.ivWarning = ivWarning;
    this.rootView = rootView;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil. ListItemPaymentCardBindingImpl
    // does not check whether that component is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_payment_card under root and binds it; attachToRoot decides whether the
    // card is added to root.
    return ViewDataBinding.<ListItemPaymentCardBinding>inflateInternal(inflater, R.layout.list_item_payment_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<ListItemPaymentCardBinding>inflateInternal(inflater, R.layout.list_item_payment_card, null, false, component);
  }

  @NonNull
  public static ListItemPaymentCardBinding bind(@NonNull View view) {
    // For a view that was already inflated from list_item_payment_card, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListItemPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from list_item_payment_card, since the layout id
    // selects the binding type.
    return (ListItemPaymentCardBinding)bind(component, view, R.layout.list_item_payment_card);
  }
}
