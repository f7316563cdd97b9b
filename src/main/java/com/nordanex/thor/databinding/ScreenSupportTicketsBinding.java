/*
 * Declares the public face of the tickets-screen binding. It exposes the swipe-refresh container
 * and the tickets RecyclerView as final view fields, and holds the bindable view model and
 * controller in protected fields. A subclass supplies the concrete setters. The static inflate and
 * bind helpers resolve R.layout.screen_support_tickets through ViewDataBinding and cast the
 * result, using DataBindingUtil's default component unless one is given.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.support.tickets.TicketsController;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel;

public abstract class ScreenSupportTicketsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout svrTickets;

  @NonNull
  public final RecyclerView ticketsList;

  @Bindable
  protected TicketsViewModel mViewmodel;

  @Bindable
  protected TicketsController mController;

  /**
   * Stores the views that the subclass pulled out of its mapped array; _localFieldCount tells the
   * base how many observable slots to track.
   */
  protected ScreenSupportTicketsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout svrTickets, RecyclerView ticketsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svrTickets = svrTickets;
    this.ticketsList = ticketsList;
  }

  /**
   * The subclass decides whether setting this raises a dirty flag and triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable TicketsViewModel viewmodel);

  @Nullable
  public TicketsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setController(@Nullable TicketsController controller);

  @Nullable
  public TicketsController getController() {
    return mController;
  }

  /**
   * With attachToRoot false, the view is inflated using root's layout parameters but is not added
   * to root.
   */
  @NonNull
  public static ScreenSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload that the non-deprecated forms delegate to after filling in the
    // default component.
    return ViewDataBinding.<ScreenSupportTicketsBinding>inflateInternal(inflater, R.layout.screen_support_tickets, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root has no parent to take layout parameters from.
   */
  @NonNull
  public static ScreenSupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportTicketsBinding>inflateInternal(inflater, R.layout.screen_support_tickets, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the tickets layout instead of inflating a new one.
   */
  public static ScreenSupportTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenSupportTicketsBinding)bind(component, view, R.layout.screen_support_tickets);
  }
}
