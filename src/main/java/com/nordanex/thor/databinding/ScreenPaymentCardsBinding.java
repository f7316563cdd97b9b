/*
 * Declares the views of the payment cards list screen and a bindable CardsListController, with
 * static factories to inflate screen_payment_cards or bind an existing view. The controller is
 * stored in mController by ScreenPaymentCardsBindingImpl's setController, which also marks it
 * dirty and notifies observers; getController only reads it back. Every inflate overload reaches
 * inflateInternal with the same layout id, using DataBindingUtil's default component when the
 * caller gives none.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;

public abstract class ScreenPaymentCardsBinding extends ViewDataBinding {
  /**
   * This is the included app bar's binding rather than a view.
   */
  @NonNull
  public final AppBarPlainBinding appBarLayout;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final FloatingActionButton fabAddCard;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Written by setController in the subclass, and null until one is set.
   */
  @Bindable
  protected CardsListController mController;

  /**
   * _localFieldCount counts the observable fields the subclass watches. Each view is assigned once
   * to its final field.
   */
  protected ScreenPaymentCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBarLayout, RecyclerView cardsList, FloatingActionButton fabAddCard,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardsList = cardsList;
    this.fabAddCard = fabAddCard;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract so that the subclass can record the change in its dirty flags and request a rebind
   * along with storing the value.
   */
  public abstract void setController(@Nullable CardsListController controller);

  @Nullable
  public CardsListController getController() {
    // Returns the stored reference, which stays null until setController is called.
    return mController;
  }

  @NonNull
  public static ScreenPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ScreenPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated root.
    return ViewDataBinding.<ScreenPaymentCardsBinding>inflateInternal(inflater, R.layout.screen_payment_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPaymentCardsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ScreenPaymentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<ScreenPaymentCardsBinding>inflateInternal(inflater, R.layout.screen_payment_cards, null, false, component);
  }

  public static ScreenPaymentCardsBinding bind(@NonNull View view) {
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
  public static ScreenPaymentCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for screen_payment_cards.
    return (ScreenPaymentCardsBinding)bind(component, view, R.layout.screen_payment_cards);
  }
}
