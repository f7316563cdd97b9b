/*
 * Binds the scan screen layout: a CoordinatorLayout root holding an included tabbed app bar and a
 * ViewPager, with no variables of its own. Construction maps the inflated tree into a three-slot
 * array, hands the app bar and pager to the parent class, and registers the app bar as a contained
 * binding. One dirty-flag word, guarded by this object's lock, records whether the root was
 * invalidated or the app bar changed; executeBindings clears it and then rebinds the app bar.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the app bar.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.BR;
import com.nordanex.thor.R;

public class ScreenScanViewpagerBindingImpl extends ScreenScanViewpagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include: the app_bar_plain_tabs layout lands in slot 1 of
        // the three-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain_tabs"},
            new int[] {1},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain_tabs});
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is not an include, so it is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ScreenScanViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 reserves observed field 0 for the app bar, which onFieldChange relies
     * on.
     */
    private ScreenScanViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainTabsBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings read to identify the root view.
        this.rootLayout.setTag(null);
        // Without this registration, app bar changes never reach onFieldChange and flag 0x1 is
        // never set.
        setContainedBinding(this.appBar);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR, so any pending app bar flag is dropped; the app bar is
        // invalidated directly just below instead.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included app bar counts as pending here, because executeBindings
        // rebinds it.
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
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainTabsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any property change of the app bar (BR._all) sets flag 0x1; for example, flags 0x2 become
     * 0x3 until the next executeBindings. Other field ids are ignored and return false.
     */
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainTabsBinding AppBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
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
            // Clearing the flags before rebinding means a change that arrives during
            // executeBindingsOn sets a flag for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppBar
        flag 1 (0x2L): null
    flag mapping end*/
}
