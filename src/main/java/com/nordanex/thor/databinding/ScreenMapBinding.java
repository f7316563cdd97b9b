/*
 * Gives typed access to the views of the screen_map layout: the map, the map-type button, the
 * details button, the bottom sheet with its divider, progress bar and four text views. The static
 * inflate and bind overloads are the entry points. Each one ends in a ViewDataBinding call keyed
 * by R.layout.screen_map, which builds the concrete binding for the view. The short forms pass
 * DataBindingUtil's default component. The concrete subclass hands every view to the protected
 * constructor, which stores it in a final field, so the references are fixed once construction
 * finishes.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScreenMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton changeMapTypeButton;

  @NonNull
  public final FloatingActionButton fabOpenLocationDetails;

  @NonNull
  public final View line;

  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapBottomSheet;

  @NonNull
  public final ProgressBar mapSheetProgressIndicator;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationDistance;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it. The
   * view arguments arrive in alphabetical order of field name, so a subclass must pass them in
   * that exact order to land in the right fields.
   */
  protected ScreenMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton changeMapTypeButton, FloatingActionButton fabOpenLocationDetails, View line,
      MapView map, ConstraintLayout mapBottomSheet, ProgressBar mapSheetProgressIndicator,
      TextView tvLocationAddress, TextView tvLocationDistance, TextView tvLocationName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeMapTypeButton = changeMapTypeButton;
    this.fabOpenLocationDetails = fabOpenLocationDetails;
    this.line = line;
    this.map = map;
    this.mapBottomSheet = mapBottomSheet;
    this.mapSheetProgressIndicator = mapSheetProgressIndicator;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationDistance = tvLocationDistance;
    this.tvLocationName = tvLocationName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ScreenMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component and takes the same path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates screen_map under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ScreenMapBinding>inflateInternal(inflater, R.layout.screen_map, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new view stays detached, and its root layout_ attributes are not
    // resolved against any container, so the caller must add it and supply layout params.
    return ViewDataBinding.<ScreenMapBinding>inflateInternal(inflater, R.layout.screen_map, null, false, component);
  }

  public static ScreenMapBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScreenMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for an existing view by layout ID. The cast holds only if
    // the view was inflated from screen_map.
    return (ScreenMapBinding)bind(component, view, R.layout.screen_map);
  }
}
