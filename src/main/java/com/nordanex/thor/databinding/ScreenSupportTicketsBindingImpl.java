/*
 * Concrete tickets binding that maps the root SwipeRefreshLayout and the tickets list, and wires
 * pull-to-refresh to the controller. One OnRefreshListener is created in the constructor and
 * forwards each gesture to _internalCallbackOnRefresh with source id 1. That callback reads the
 * current controller at the moment of the gesture. Flag 2 (0x4) makes the first executeBindings
 * attach that listener. setController raises flag 0 and requests a rebind, but executeBindings
 * acts only on flag 2.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScreenSupportTicketsBindingImpl extends ScreenSupportTicketsBinding implements com.nordanex.thor.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; only ticketsList needs an id lookup, and the root comes
        // from slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.ticketsList, 1);
    }
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback13;

    public ScreenSupportTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root refresh container at 0 and the list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScreenSupportTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable fields, so
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.svrTickets.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.nordanex.thor.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, the one that executeBindings checks before attaching the
                // refresh listener.
                mDirtyFlags = 0x4L;
        }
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
        // Id 2 routes to setController and id 21 to setViewmodel; any other id returns false, so
        // the caller knows the variable was not taken.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.support.tickets.TicketsController) variable);
        }
        else if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.support.tickets.TicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.nordanex.thor.screens.support.tickets.TicketsController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under property id 2, the same id that setVariable accepts for the
        // controller.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.nordanex.thor.screens.support.tickets.TicketsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that flags raised during this pass are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.support.tickets.TicketsController controller = mController;
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on full invalidation; because it looks up mController
            // on each gesture, a later controller change needs no re-attachment.
            this.svrTickets.setOnRefreshListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        com.nordanex.thor.screens.support.tickets.TicketsController controller = mController;
        boolean controllerJavaLangObjectNull = false;



        // When no controller is set, the refresh gesture is dropped without any call.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {




            controller.onRefreshTickets();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
