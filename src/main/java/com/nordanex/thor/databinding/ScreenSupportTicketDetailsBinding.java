/*
 * Holds typed references to the views of the screen_support_ticket_details layout and offers
 * static ways to get a binding for it, either by inflating the layout or by attaching to a view
 * that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The binding
 * class registered for that layout is therefore what callers receive. The view fields are final
 * and set once by the constructor, so a subclass must locate every view before it calls the
 * constructor.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordanex.thor.R;
import com.nordanex.thor.views.EditMessageView;

public abstract class ScreenSupportTicketDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout; the app bar's own views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final EditMessageView editMessageView;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView tvError;

  /**
   * Takes views the subclass has already found; _localFieldCount is the number of observable
   * fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected ScreenSupportTicketDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarPlainBinding appBar, EditMessageView editMessageView,
      RecyclerView messagesList, SwipeRefreshLayout refreshLayout, CoordinatorLayout root,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.editMessageView = editMessageView;
    this.messagesList = messagesList;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.tvError = tvError;
  }

  @NonNull
  public static ScreenSupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever component DataBindingUtil currently holds as
    // its default.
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
  public static ScreenSupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<ScreenSupportTicketDetailsBinding>inflateInternal(inflater, R.layout.screen_support_ticket_details, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout parameters from a container until it
    // is added to one.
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
  public static ScreenSupportTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenSupportTicketDetailsBinding>inflateInternal(inflater, R.layout.screen_support_ticket_details, null, false, component);
  }

  /**
   * Meant for a view inflated from screen_support_ticket_details; the layout id passed along
   * selects the matching binding class.
   */
  public static ScreenSupportTicketDetailsBinding bind(@NonNull View view) {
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
  public static ScreenSupportTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id fixing which binding type is produced.
    return (ScreenSupportTicketDetailsBinding)bind(component, view, R.layout.screen_support_ticket_details);
  }
}
