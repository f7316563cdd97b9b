/*
 * Typed holder for the screen_recycler_view_no_appbar layout. It exposes the list view and the
 * error text view as final fields and offers static inflate and bind entry points. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take it as a plain Object. Those call ViewDataBinding.inflateInternal, or the base bind, with
 * this layout. The concrete subclass fills the fields through the protected constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;

public abstract class ScreenRecyclerViewNoAppbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this layout; the
   * subclass passes 0 because nothing in this layout is observed.
   */
  protected ScreenRecyclerViewNoAppbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  @NonNull
  public static ScreenRecyclerViewNoAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_name, root, attachToParent,
   * component)
   */
  @NonNull
  @Deprecated
  public static ScreenRecyclerViewNoAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding of this type comes from
    // screen_recycler_view_no_appbar whatever the caller passes.
    return ViewDataBinding.<ScreenRecyclerViewNoAppbarBinding>inflateInternal(inflater, R.layout.screen_recycler_view_no_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenRecyclerViewNoAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_name, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ScreenRecyclerViewNoAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ScreenRecyclerViewNoAppbarBinding>inflateInternal(inflater, R.layout.screen_recycler_view_no_appbar, null, false, component);
  }

  public static ScreenRecyclerViewNoAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ScreenRecyclerViewNoAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view given must come from
    // screen_recycler_view_no_appbar.
    return (ScreenRecyclerViewNoAppbarBinding)bind(component, view, R.layout.screen_recycler_view_no_appbar);
  }
}
