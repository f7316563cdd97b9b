/*
 * Declares the data-binding type for the list_item_ticket_message layout and exposes its
 * MessageView as mvSupportMessage. Every inflate and bind method here passes the layout id to the
 * ViewDataBinding helpers. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The object returned is created by the data-binding
 * framework for this layout id.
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
import com.nordanex.thor.views.MessageView;

/**
 * Ticket message item.
 */
public abstract class ListItemTicketMessageBinding extends ViewDataBinding {
  @NonNull
  public final MessageView mvSupportMessage;

  /**
   * _localFieldCount is passed up to ViewDataBinding, which uses it to size its tracking of
   * observed fields; the MessageView arrives already resolved from the layout.
   */
  protected ListItemTicketMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageView mvSupportMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvSupportMessage = mvSupportMessage;
  }

  @NonNull
  public static ListItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding for it, typed as this class.
    return ViewDataBinding.<ListItemTicketMessageBinding>inflateInternal(inflater, R.layout.list_item_ticket_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the inflated view gets no layout parameters from a parent and is
    // not attached.
    return ViewDataBinding.<ListItemTicketMessageBinding>inflateInternal(inflater, R.layout.list_item_ticket_message, null, false, component);
  }

  public static ListItemTicketMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast relies on the framework
    // returning a binding for list_item_ticket_message.
    return (ListItemTicketMessageBinding)bind(component, view, R.layout.list_item_ticket_message);
  }
}
