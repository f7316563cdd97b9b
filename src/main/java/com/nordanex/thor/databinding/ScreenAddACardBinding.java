/*
 * Declares the data-binding type for the screen_add_a_card layout and exposes its views as typed
 * final fields. These are the included app bar binding, two MaterialButtons, a LinearLayout, five
 * TextInputLayouts and five TextInputEditTexts. Each inflate and bind method passes the layout id
 * to the ViewDataBinding helpers. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The object returned is created by the data-binding
 * framework for this layout id.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Add a card.
 */
public abstract class ScreenAddACardBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, so the app bar's own views are reached through it
   * rather than directly.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnAddCard;

  @NonNull
  public final MaterialButton btnScanCard;

  /**
   * A LinearLayout from inside the layout, held separately from the binding root that
   * ViewDataBinding manages.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextInputLayout tilCardNumber;

  @NonNull
  public final TextInputLayout tilCcv;

  @NonNull
  public final TextInputLayout tilExpiryDate;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputEditText tvCardNumber;

  @NonNull
  public final TextInputEditText tvCcv;

  @NonNull
  public final TextInputEditText tvExpiryDate;

  @NonNull
  public final TextInputEditText tvLastName;

  @NonNull
  public final TextInputEditText tvName;

  /**
   * _localFieldCount sizes ViewDataBinding's observed-field tracking; each view argument arrives
   * already resolved and is stored once in its final field.
   */
  protected ScreenAddACardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, MaterialButton btnAddCard, MaterialButton btnScanCard,
      LinearLayout root, TextInputLayout tilCardNumber, TextInputLayout tilCcv,
      TextInputLayout tilExpiryDate, TextInputLayout tilLastName, TextInputLayout tilName,
      TextInputEditText tvCardNumber, TextInputEditText tvCcv, TextInputEditText tvExpiryDate,
      TextInputEditText tvLastName, TextInputEditText tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAddCard = btnAddCard;
    this.btnScanCard = btnScanCard;
    this.root = root;
    this.tilCardNumber = tilCardNumber;
    this.tilCcv = tilCcv;
    this.tilExpiryDate = tilExpiryDate;
    this.tilLastName = tilLastName;
    this.tilName = tilName;
    this.tvCardNumber = tvCardNumber;
    this.tvCcv = tvCcv;
    this.tvExpiryDate = tvExpiryDate;
    this.tvLastName = tvLastName;
    this.tvName = tvName;
  }

  @NonNull
  public static ScreenAddACardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers may leave the component out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAddACardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates screen_add_a_card with the given root and attach flag and returns
    // its binding, typed as this class.
    return ViewDataBinding.<ScreenAddACardBinding>inflateInternal(inflater, R.layout.screen_add_a_card, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenAddACardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAddACardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, without a parent's layout parameters.
    return ViewDataBinding.<ScreenAddACardBinding>inflateInternal(inflater, R.layout.screen_add_a_card, null, false, component);
  }

  /**
   * Binds a view already inflated from screen_add_a_card, using the default component.
   */
  public static ScreenAddACardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenAddACardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning a binding for screen_add_a_card for this view.
    return (ScreenAddACardBinding)bind(component, view, R.layout.screen_add_a_card);
  }
}
