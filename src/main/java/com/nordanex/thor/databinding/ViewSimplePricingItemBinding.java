/*
 * Exposes the tariff image view and tariff text view of the simple pricing item layout through
 * final fields. The static overloads either inflate view_simple_pricing_item or bind to an
 * existing view, using DataBindingUtil's default component when none is given. The fields are
 * filled by a concrete subclass through the protected constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ViewSimplePricingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTariff;

  @NonNull
  public final TextView tvTariff;

  protected ViewSimplePricingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTariff, TextView tvTariff) {
    // Passes the local field count to the base class, which uses it to size its observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTariff = ivTariff;
    this.tvTariff = tvTariff;
  }

  @NonNull
  public static ViewSimplePricingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimplePricingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view is added to root is decided solely by attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_simple_pricing_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSimplePricingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimplePricingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller has to add the returned root to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_simple_pricing_item, null, false, component);
  }

  @NonNull
  public static ViewSimplePricingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSimplePricingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the binding registered for this
    // layout id is of this type.
    return (ViewSimplePricingItemBinding)bind(component, view, R.layout.view_simple_pricing_item);
  }
}
