/*
 * Declares the typed view references for the point-of-interest details layout and the static entry
 * points that produce a concrete binding for it. Every inflate overload ends in inflateInternal
 * with screen_poi_details, and every bind overload ends in the base bind with the same layout id,
 * so callers receive the concrete subclass the mapper picks for that layout. Overloads without a
 * component argument pass DataBindingUtil's default component, and the view fields are final and
 * set once by the constructor.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordanex.thor.views.LabeledTextView;

public abstract class ScreenPoiDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnVisit;

  @NonNull
  public final FloatingActionButton fabNavigate;

  @NonNull
  public final ImageView ivPoi;

  @NonNull
  public final LabeledTextView ltvFirst;

  @NonNull
  public final LabeledTextView ltvSecond;

  @NonNull
  public final LabeledTextView ltvThird;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass views already found in the inflated tree in the order listed; several share a
   * type, such as the three LabeledTextView and three TextView parameters, so a mixed-up argument
   * order would compile and silently assign the wrong view.
   */
  protected ScreenPoiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnVisit, FloatingActionButton fabNavigate, ImageView ivPoi,
      LabeledTextView ltvFirst, LabeledTextView ltvSecond, LabeledTextView ltvThird,
      TextView tvAddress, TextView tvDescription, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVisit = btnVisit;
    this.fabNavigate = fabNavigate;
    this.ivPoi = ivPoi;
    this.ltvFirst = ltvFirst;
    this.ltvSecond = ltvSecond;
    this.ltvThird = ltvThird;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static ScreenPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root yields a detached tree.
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
  public static ScreenPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the mapper can pick the concrete class; root and attachToRoot go
    // through unchanged.
    return ViewDataBinding.<ScreenPoiDetailsBinding>inflateInternal(inflater, R.layout.screen_poi_details, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPoiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is never attached and gets no parent layout
    // parameters.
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
  public static ScreenPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenPoiDetailsBinding>inflateInternal(inflater, R.layout.screen_poi_details, null, false, component);
  }

  public static ScreenPoiDetailsBinding bind(@NonNull View view) {
    // Expects the root view of a tree inflated from screen_poi_details.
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
  public static ScreenPoiDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by screen_poi_details, so the returned binding is expected to be a
    // subclass of this type.
    return (ScreenPoiDetailsBinding)bind(component, view, R.layout.screen_poi_details);
  }
}
