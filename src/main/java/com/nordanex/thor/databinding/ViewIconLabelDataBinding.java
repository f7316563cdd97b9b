/*
 * Abstract binding for an icon, label and value row. It exposes an ImageView and two TextViews,
 * and holds three bindable fields: a label string, an icon drawable and a value string. Getters
 * read the protected fields directly, while the setters are abstract so a subclass can store the
 * value, mark what changed and schedule the view update. The inflate and bind overloads resolve
 * the view_icon_label_data layout through the data-binding library, defaulting the component from
 * DataBindingUtil.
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

public abstract class ViewIconLabelDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Bindable fields are written only by subclass setters; the getters below return whatever was
   * last stored, which is null until a setter runs.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mValue;

  protected ViewIconLabelDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  /**
   * Left abstract so the concrete binding can pair storing the label with change notification and
   * a rebind request.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ViewIconLabelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewIconLabelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the library adds the inflated view to root only when it
    // is true.
    return ViewDataBinding.<ViewIconLabelDataBinding>inflateInternal(inflater, R.layout.view_icon_label_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIconLabelDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewIconLabelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIconLabelDataBinding>inflateInternal(inflater, R.layout.view_icon_label_data, null, false, component);
  }

  public static ViewIconLabelDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewIconLabelDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view; the cast relies on
    // that id matching.
    return (ViewIconLabelDataBinding)bind(component, view, R.layout.view_icon_label_data);
  }
}
