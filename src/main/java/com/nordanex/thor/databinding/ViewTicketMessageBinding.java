/*
 * Gives typed access to the ticket message layout: an outer LinearLayout, a date text, and an
 * inner message layout holding an image and a message text. All inflate and bind overloads route
 * through ViewDataBinding with R.layout.view_ticket_message. The overloads without a component use
 * DataBindingUtil's default one. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.ResizingImageView;

public abstract class ViewTicketMessageBinding extends ViewDataBinding {
  @NonNull
  public final ResizingImageView ivMessage;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  protected ViewTicketMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResizingImageView ivMessage, LinearLayout layoutMessage, LinearLayout llTicket,
      TextView tvDate, TextView tvMessage) {
    // The base constructor receives the root view and the number of observable fields tracked by
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessage = ivMessage;
    this.layoutMessage = layoutMessage;
    this.llTicket = llTicket;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ViewTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged. A non-null root also shapes the
    // layout params during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ticket_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTicketMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTicketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the returned root must be placed into a hierarchy by
    // the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ticket_message, null, false, component);
  }

  @NonNull
  public static ViewTicketMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTicketMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from view_ticket_message and casts the library's result to
    // this type.
    return (ViewTicketMessageBinding)bind(component, view, R.layout.view_ticket_message);
  }
}
