/*
 * Typed holder for the add-ticket layout. It exposes the included plain app bar as a binding, the
 * camera, gallery, remove and send buttons, the attachment image, two MaterialSpinner pickers, and
 * the message input layout and field. Two bindable values, an AddTicketController and an
 * AddTicketViewModel, live in protected fields. The getters read them here, while the abstract
 * setters are implemented by the concrete subclass, which acts on them in its next binding pass.
 * The static inflate and bind overloads fetch the default component and route through
 * inflateInternal or bind with the screen_support_ticket_add layout, so every instance comes from
 * that layout.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel;
import com.nordanex.thor.views.MaterialSpinner;

public abstract class ScreenSupportTicketAddBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included app_bar_plain layout; its views are reached through
   * its own fields, not directly from here.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final MaterialButton btnRemove;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ImageView ivAttachment;

  @NonNull
  public final MaterialSpinner spinnerCategories;

  @NonNull
  public final MaterialSpinner spinnerSubCategories;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputEditText tvMessage;

  /**
   * Target of the click callbacks wired by the subclass; while it is null, clicks on those views
   * do nothing.
   */
  @Bindable
  protected AddTicketController mController;

  /**
   * Supplies the attachment value that decides whether the image preview and the remove button are
   * shown.
   */
  @Bindable
  protected AddTicketViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array. The argument order here
   * follows field names, not slot numbers: btnSend comes from slot 10, while ivAttachment comes
   * from slot 4.
   */
  protected ScreenSupportTicketAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarPlainBinding appBar, ImageButton btnCamera,
      ImageButton btnGallery, MaterialButton btnRemove, MaterialButton btnSend,
      ImageView ivAttachment, MaterialSpinner spinnerCategories,
      MaterialSpinner spinnerSubCategories, TextInputLayout tilMessage,
      TextInputEditText tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnRemove = btnRemove;
    this.btnSend = btnSend;
    this.ivAttachment = ivAttachment;
    this.spinnerCategories = spinnerCategories;
    this.spinnerSubCategories = spinnerSubCategories;
    this.tilMessage = tilMessage;
    this.tvMessage = tvMessage;
  }

  /**
   * The implementation stores the controller and schedules a rebind; the click dispatch reads the
   * field each time a view is clicked.
   */
  public abstract void setController(@Nullable AddTicketController controller);

  @Nullable
  public AddTicketController getController() {
    return mController;
  }

  /**
   * The implementation stores the view model and marks it dirty, so the next pass re-reads the
   * attachment.
   */
  public abstract void setViewModel(@Nullable AddTicketViewModel viewModel);

  @Nullable
  public AddTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload lets a caller pass a
    // different one.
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
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the subclass that matches screen_support_ticket_add is the one
    // returned.
    return ViewDataBinding.<ScreenSupportTicketAddBinding>inflateInternal(inflater, R.layout.screen_support_ticket_add, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ScreenSupportTicketAddBinding>inflateInternal(inflater, R.layout.screen_support_ticket_add, null, false, component);
  }

  public static ScreenSupportTicketAddBinding bind(@NonNull View view) {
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
  public static ScreenSupportTicketAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view must come from screen_support_ticket_add.
    return (ScreenSupportTicketAddBinding)bind(component, view, R.layout.screen_support_ticket_add);
  }
}
