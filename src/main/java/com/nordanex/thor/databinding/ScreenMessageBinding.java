/*
 * Gives typed access to the close button and the title and body text views of the screen_message
 * layout. The static inflate and bind overloads are the entry points. Each one ends in a
 * ViewDataBinding call keyed by R.layout.screen_message, and the short forms fill in
 * DataBindingUtil's default component. The concrete subclass passes the three views through the
 * protected constructor into final fields.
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

import com.nordanex.thor.R;
import com.nordanex.thor.ui.ProgressMaterialButton;

public abstract class ScreenMessageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressMaterialButton btnClose;

  @NonNull
  public final TextView tvMessageBody;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * The view arguments follow alphabetical field order (button, body, title), so a subclass must
   * pass them in that order.
   */
  protected ScreenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressMaterialButton btnClose, TextView tvMessageBody, TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvMessageBody = tvMessageBody;
    this.tvMessageTitle = tvMessageTitle;
  }

  @NonNull
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates screen_message under root, attaching only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<ScreenMessageBinding>inflateInternal(inflater, R.layout.screen_message, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left detached, so attaching it is the caller's
    // job.
    return ViewDataBinding.<ScreenMessageBinding>inflateInternal(inflater, R.layout.screen_message, null, false, component);
  }

  public static ScreenMessageBinding bind(@NonNull View view) {
    // For a view already inflated from screen_message. It goes through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScreenMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from screen_message. Any other layout yields a
    // binding of another type.
    return (ScreenMessageBinding)bind(component, view, R.layout.screen_message);
  }
}
