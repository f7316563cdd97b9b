package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

/**
 * Base binding for the screen_init layout; the concrete subclass is chosen by the data binding
 * runtime from the layout resource, so callers only hold this abstract type.
 */
public abstract class ScreenInitBinding extends ViewDataBinding {
  @NonNull
  public static ScreenInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so any binding adapters set through
    // DataBindingUtil apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.screen_init, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ScreenInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked at compile time; it fails at runtime if R.layout.screen_init maps to a
    // different binding class.
    return (ScreenInitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.screen_init, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied until the
    // caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.screen_init, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ScreenInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ScreenInitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.screen_init, null, false, component);
  }

  public static ScreenInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ScreenInitBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from screen_init.
    return (ScreenInitBinding)bind(component, view, R.layout.screen_init);
  }

  protected ScreenInitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
