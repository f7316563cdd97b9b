/*
 * Gives typed access to the three views of list_item_poi_v2, plus a bindable click listener. Each
 * static inflate and bind overload routes through ViewDataBinding with that layout id and returns
 * the binding cast to this type. The constructor only stores views that a subclass has already
 * resolved. Setting the listener goes through the abstract setOnClickListener, and
 * getOnClickListener reads the stored value.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

@SuppressWarnings("OptionalUsedAsFieldOrParameterType")
public abstract class ListItemPoiV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoiIcon;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Backing value for getOnClickListener, written by the subclass setter; null is allowed.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive already resolved, and none is looked up here.
   */
  protected ListItemPoiV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoiIcon, ConstraintLayout rootView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoiIcon = ivPoiIcon;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  /**
   * A subclass decides how the stored listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns only the last value passed to setOnClickListener, or null before the setter is first
    // called.
    return mOnClickListener;
  }

  @NonNull
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_poi_v2 under root and binds it; attachToRoot decides whether the item is
    // added to root.
    return ViewDataBinding.<ListItemPoiV2Binding>inflateInternal(inflater, R.layout.list_item_poi_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<ListItemPoiV2Binding>inflateInternal(inflater, R.layout.list_item_poi_v2, null, false, component);
  }

  @NonNull
  public static ListItemPoiV2Binding bind(@NonNull View view) {
    // For a view that was already inflated from list_item_poi_v2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ListItemPoiV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from list_item_poi_v2, since the layout id selects
    // the binding type.
    return (ListItemPoiV2Binding)bind(component, view, R.layout.list_item_poi_v2);
  }
}
