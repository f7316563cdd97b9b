/*
 * Implements the ticket message binding for a layout with no variables or expressions, so its only
 * job is tracking whether a rebind is pending. The constructor maps the root view into a one-slot
 * array, stores it as mvSupportMessage and marks everything dirty; executeBindings then just
 * clears that flag.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.views.MessageView;

public class ListItemTicketMessageBindingImpl extends ListItemTicketMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no extra id-mapped views, so mapBindings fills only the
    // root slot.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means every binding needs refreshing and 0 means nothing is pending; every read and
   * write of it below is done under the instance lock.
   */
  private long mDirtyFlags = -1L;

  public ListItemTicketMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 1 sizes the bindings array, and index 0 holds the root view, which the private
    // constructor casts to MessageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListItemTicketMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MessageView) bindings[0]
        );
    // Clears the view tag used to locate bound views during mapping, so the view is not treated as
    // unmapped later.
    this.mvSupportMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which is where mDirtyFlags goes back to 0.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
