/*
 * Abstract data-binding class for the image screen layout, whose single exposed view is a
 * PhotoView from the PhotoView library. The short inflate and bind overloads add DataBindingUtil's
 * default component. They call the deprecated component-taking overloads, which pass
 * R.layout.screen_image to ViewDataBinding's inflateInternal or bind. The concrete subclass chosen
 * for that layout supplies the view to the protected constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ScreenImageBinding extends ViewDataBinding {
  /**
   * The layout's only id-bearing view; zoom and pan behaviour comes from PhotoView itself, not
   * from this binding.
   */
  @NonNull
  public final PhotoView pwImage;

  /**
   * _localFieldCount is forwarded to the base class, which uses it for tracking observable fields.
   */
  protected ScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView pwImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pwImage = pwImage;
  }

  /**
   * attachToRoot true adds the inflated layout to root; otherwise root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static ScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.screen_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together here, using R.layout.screen_image.
    return ViewDataBinding.<ScreenImageBinding>inflateInternal(inflater, R.layout.screen_image, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.screen_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenImageBinding>inflateInternal(inflater, R.layout.screen_image, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.screen_image for the lookup by layout id to
   * yield this type.
   */
  public static ScreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ScreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout id mapping to a subclass of this class.
    return (ScreenImageBinding)bind(component, view, R.layout.screen_image);
  }
}
