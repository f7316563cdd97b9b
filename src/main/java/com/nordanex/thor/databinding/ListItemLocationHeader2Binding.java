package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2;
import com.nordanex.thor.screens.location.LocationDetailsHeader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * This class holds a reference to all views contained in the layout list_item_location_header_2.xml.
 */
public abstract class ListItemLocationHeader2Binding extends ViewDataBinding {

  /**
   * Floating Action Button that starts navigation to the location
   */
  public final FloatingActionButton fabNavigate2;

  /**
   * Binding for a button that is used to mark a single location as user's favourite
   */
  public final ImageButton ibFavourite;

  /**
   * Has no view id binding in the Impl beyond slot 7 and is not bound to data.
   */
  public final LinearLayout llOpen;

  /**
   * The binding view for a location address
   */
  public final TextView tvAddress;

  /**
   * The binding view for access instructions
   */
  public final TextView tvDescription;

  /**
   * The binding view for a location opening times label
   */
  public final TextView tvOpeningTimeLabel;

  /**
   * The binding view for a location title.
   */
  public final TextView tvTitle;

  /**
   * Set through setEventHandlers; click callbacks read it at click time.
   */
  @Bindable
  protected LocationDetailsHeaderRendererV2.ViewBinder mEventHandlers;

  /**
   * Set through setViewmodel; supplies the address, name, favourite state and access instructions.
   */
  @Bindable
  protected LocationDetailsHeader mViewmodel;

  /**
   * Subclasses must pass views in this parameter order; fields are assigned by name.
   */
  protected ListItemLocationHeader2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabNavigate2, ImageButton ibFavourite,
      LinearLayout llOpen, TextView tvAddress, TextView tvDescription,
     TextView tvOpeningTimeLabel,  TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNavigate2 = fabNavigate2;
    this.ibFavourite = ibFavourite;
    this.llOpen = llOpen;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvOpeningTimeLabel = tvOpeningTimeLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must mark the viewmodel dirty and request a rebind.
   */
  public abstract void setViewmodel(@Nullable LocationDetailsHeader viewmodel);

  @Nullable
  public LocationDetailsHeader getViewmodel() {
    return mViewmodel;
  }

  public abstract void setEventHandlers(
      @Nullable LocationDetailsHeaderRendererV2.ViewBinder eventHandlers);

  @Nullable
  public LocationDetailsHeaderRendererV2.ViewBinder getEventHandlers() {
    return mEventHandlers;
  }

  /**
   * Uses the default binding component. The Impl requires that component to provide a
   * TranslationBindingAdapter.
   */
  @NonNull
  public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified <code>inflater</code>, <code>root</code> and <code>attachToRoot</code>
   * parameters to inflate the layout of this binding and binds it to the root and an
   * android.databinding.DataBindingComponent.
   *
   * @param bindingComponent The DataBindingComponent to use with Data Binding.
   */
  @NonNull
  @Deprecated
  public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,  Object bindingComponent) {
    // The explicit type argument on inflateInternal replaces a cast.
    return ViewDataBinding.<ListItemLocationHeader2Binding>inflateInternal(inflater, com.nordanex.thor.R.layout.list_item_location_header_2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified <code>inflater</code> and an
   * android.databinding.DataBindingComponent to inflate the layout of this binding and binds it
   * to the root.
   *
   * @param bindingComponent The DataBindingComponent to use with Data Binding.
   */
  @NonNull
  @Deprecated
  public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater,
       Object bindingComponent) {
    // Inflates unattached with no parent layout params.
    return ViewDataBinding.<ListItemLocationHeader2Binding>inflateInternal(inflater, com.nordanex.thor.R.layout.list_item_location_header_2, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemLocationHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified <code>view</code> to bind it to the root and an
   * android.databinding.DataBindingComponent. The provided <code>bindingComponent</code> must be
   * the same as the one used to inflate this binding.
   *
   * @param bindingComponent The DataBindingComponent to use with Data Binding.
   */
  @NonNull
  @Deprecated
  public static ListItemLocationHeader2Binding bind(@NonNull View view,
       Object bindingComponent) {
    // The view must be the root of list_item_location_header_2.
    return (ListItemLocationHeader2Binding)bind(bindingComponent, view, com.nordanex.thor.R.layout.list_item_location_header_2);
  }
}
