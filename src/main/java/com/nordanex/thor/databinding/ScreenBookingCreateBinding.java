/*
 * Declares the views of the booking creation screen as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.screen_booking_create. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * constructor fills the fields from views it has located in the tree, including the included app
 * bar binding held as include8.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ScreenBookingCreateBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final AppBarPlainBinding include8;

  @NonNull
  public final ImageButton ivFrom;

  @NonNull
  public final ImageButton ivTo;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToLabel;

  /**
   * Every field is assigned exactly once here, from views the subclass has already located.
   * _localFieldCount tells the base class how many observed slots to allocate.
   */
  protected ScreenBookingCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, Button btnBook, AppBarPlainBinding include8, ImageButton ivFrom,
      ImageButton ivTo, TextView tvFrom, TextView tvFromLabel, TextView tvTitle, TextView tvTo,
      TextView tvToLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.btnBook = btnBook;
    this.include8 = include8;
    this.ivFrom = ivFrom;
    this.ivTo = ivTo;
    this.tvFrom = tvFrom;
    this.tvFromLabel = tvFromLabel;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvToLabel = tvToLabel;
  }

  public static ScreenBookingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBookingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent for layout parameters, and attaches the result
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ScreenBookingCreateBinding>inflateInternal(inflater, R.layout.screen_booking_create, root, attachToRoot, component);
  }

  public static ScreenBookingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Runs through the two-argument component overload below, which inflates the layout with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBookingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached, and the caller must add
    // the root view to a parent itself.
    return ViewDataBinding.<ScreenBookingCreateBinding>inflateInternal(inflater, R.layout.screen_booking_create, null, false, component);
  }

  public static ScreenBookingCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBookingCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of screen_booking_create, because the binding is
    // looked up by that layout id.
    return (ScreenBookingCreateBinding)bind(component, view, R.layout.screen_booking_create);
  }
}
