/*
 * Binds a layout whose root is a CoordinatorLayout holding an included app bar, a swipe-refresh
 * container, an error text, a message list and a message-editing view. It declares no variables of
 * its own, so its only rebinding work is driving the included app-bar binding. mapBindings fills a
 * six-slot array from the include table and the id table, and the private constructor hands those
 * slots to the superclass. invalidateAll, hasPendingBindings and executeBindings each forward to
 * the app bar, so parent and child rebind together.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScreenSupportTicketDetailsBindingImpl extends ScreenSupportTicketDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: index 0 is the root, 1 is the included app bar, and 2 to 5 are the
        // views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include that sits under root index 0 places app_bar_plain into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {1},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_error, 3);
        sViewsWithIds.put(com.nordanex.thor.R.id.messages_list, 4);
        sViewsWithIds.put(com.nordanex.thor.R.id.edit_message_view, 5);
    }

    public ScreenSupportTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScreenSupportTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1]
            , (com.nordanex.thor.views.EditMessageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Links the app bar as a child binding so that its rebinds are tied to this one.
        setContainedBinding(this.appBar);
        this.root.setTag(null);
        setRootTag(root);
        // Raises the invalidation flag so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the flag with no dependency; flag 0 is raised later by
                // onChangeAppBar when the app bar reports a change.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the app bar, so both bind on the next pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the app bar observes the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar, the single observed slot declared by the count of 1 given
        // to super.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A field-0 change from the app bar sets flag 0 (0x1) and returns true, so
                        // a rebind is requested.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared but not read here, since this layout has no bound expressions
            // of its own; the app bar then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
