/*
 * Concrete binding for the home layout. mapBindings fills a nine-slot array with the root at slot
 * 0 and the eight id-mapped views at slots 1 to 8, and the private constructor casts those slots
 * into the parent's fields. The app bar is not treated as an include here: its view is found by id
 * and wrapped with AppBarBinding.bind. With no variables and no observed fields, the only state is
 * a dirty flag. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * all under synchronized(this).
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScreenHomeBindingImpl extends ScreenHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include entries, so the app bar view is looked up by id like the others.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.app_bar, 1);
        sViewsWithIds.put(com.nordanex.thor.R.id.view_pager, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.fab_charge_current, 3);
        sViewsWithIds.put(com.nordanex.thor.R.id.fab_charge_booking, 4);
        sViewsWithIds.put(com.nordanex.thor.R.id.fab_charge_scan, 5);
        sViewsWithIds.put(com.nordanex.thor.R.id.main_fab_layout, 6);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_fab_status, 7);
        sViewsWithIds.put(com.nordanex.thor.R.id.fab_charge, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ScreenHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above, whose highest index is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScreenHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the app bar's root view, which is wrapped in its own binding only when
        // present; otherwise null is passed. The other slots are cast directly; for example,
        // fab_charge at 8 becomes fabCharge.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.nordanex.thor.databinding.AppBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.nordanex.thor.views.ViewLabelFab) bindings[4]
            , (com.nordanex.thor.views.ViewLabelFabStatus) bindings[3]
            , (com.nordanex.thor.views.ViewLabelFab) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any invalidation is a single flag.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored for any id; true is returned regardless.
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
            // Clearing the flag is the whole execution step: there are no expressions to evaluate
            // and no nested binding to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
