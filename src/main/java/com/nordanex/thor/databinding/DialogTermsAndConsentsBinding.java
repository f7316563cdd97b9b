/*
 * Holds typed references to the terms-and-consents dialog's two buttons, its button flow container
 * and its web view, and offers static inflate and bind entry points. The short overloads add the
 * default component, or a null parent with attachToRoot false, and then call inflateInternal with
 * R.layout.dialog_terms_and_consents. bind attaches to a view already inflated from that layout.
 * Fields are set only by the protected constructor, which a subclass calls with views it has
 * already found.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.nordanex.thor.views.StretchedHorizontalVerticalButtonsFlow;

public abstract class DialogTermsAndConsentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final StretchedHorizontalVerticalButtonsFlow fButtons;

  /**
   * The web view found at slot 1 by the subclass's mapping; this class only holds the reference
   * and loads nothing into it.
   */
  @NonNull
  public final WebView wvConsents;

  /**
   * Stores the four views in parameter order. The subclass passes bindings[4], [3], [2] and [1]
   * for accept, decline, flow and web view.
   */
  protected DialogTermsAndConsentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAccept, MaterialButton btnDecline,
      StretchedHorizontalVerticalButtonsFlow fButtons, WebView wvConsents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.fButtons = fButtons;
    this.wvConsents = wvConsents;
  }

  @NonNull
  public static DialogTermsAndConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which the four-argument overload accepts even when it
    // is null.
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
  public static DialogTermsAndConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root. With false, root only supplies layout parameters
    // and attaching is left to the caller.
    return ViewDataBinding.<DialogTermsAndConsentsBinding>inflateInternal(inflater, R.layout.dialog_terms_and_consents, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermsAndConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as passing a null parent and false.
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
  public static DialogTermsAndConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTermsAndConsentsBinding>inflateInternal(inflater, R.layout.dialog_terms_and_consents, null, false, component);
  }

  public static DialogTermsAndConsentsBinding bind(@NonNull View view) {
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
  public static DialogTermsAndConsentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view by layout id; the cast assumes that id maps to
    // this type.
    return (DialogTermsAndConsentsBinding)bind(component, view, R.layout.dialog_terms_and_consents);
  }
}
