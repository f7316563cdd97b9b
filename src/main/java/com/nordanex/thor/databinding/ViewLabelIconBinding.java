/*
 * Abstract binding for a row with a start icon, an end icon and a label TextView, holding three
 * bindable values: two drawables and a label string. Getters return the protected fields as last
 * stored, and the abstract setters leave storing, change notification and rebinding to a subclass.
 * The inflate and bind overloads resolve the view_label_icon layout through the data-binding
 * library, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.nordanex.thor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ViewLabelIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIconEnd;

  @NonNull
  public final ImageView ivIconStart;

  @NonNull
  public final TextView tvLabel;

  /**
   * These fields have no initial value, so each getter returns null until its setter has run.
   */
  @Bindable
  protected Drawable mIconStart;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Drawable mIconEnd;

  /**
   * The parameters take the end icon first. Keep that order when calling: the two ImageViews share
   * a type, so a swap would still compile.
   */
  protected ViewLabelIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIconEnd, ImageView ivIconStart, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconEnd = ivIconEnd;
    this.ivIconStart = ivIconStart;
    this.tvLabel = tvLabel;
  }

  public abstract void setIconStart(@Nullable Drawable iconStart);

  @Nullable
  public Drawable getIconStart() {
    return mIconStart;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIconEnd(@Nullable Drawable iconEnd);

  @Nullable
  public Drawable getIconEnd() {
    return mIconEnd;
  }

  @NonNull
  public static ViewLabelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewLabelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id view_label_icon is fixed here, so every inflate overload produces the same
    // layout.
    return ViewDataBinding.<ViewLabelIconBinding>inflateInternal(inflater, R.layout.view_label_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLabelIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewLabelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLabelIconBinding>inflateInternal(inflater, R.layout.view_label_icon, null, false, component);
  }

  public static ViewLabelIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewLabelIconBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps an already inflated view to this binding type using the same layout id.
    return (ViewLabelIconBinding)bind(component, view, R.layout.view_label_icon);
  }
}
