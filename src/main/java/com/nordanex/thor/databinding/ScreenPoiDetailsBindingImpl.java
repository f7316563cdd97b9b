/*
 * Builds the concrete binding for the point-of-interest details layout. One pass of mapBindings
 * over the inflated tree fills a ten-slot array, with the CoordinatorLayout root in slot 0 and
 * nine named views in slots 1 to 9. The private constructor casts each slot to its view type for
 * the parent class. No variables or observed fields exist, so rebinding only clears a single dirty
 * bit.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenPoiDetailsBindingImpl extends ScreenPoiDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the bindings array, and the constructor reads the slots
        // by the same numbers; for example, tv_name is slot 2 and is passed as the last argument,
        // tvName.
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_poi, 1);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_name, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_address, 3);
        sViewsWithIds.put(com.nordanex.thor.R.id.ltv_first, 4);
        sViewsWithIds.put(com.nordanex.thor.R.id.ltv_second, 5);
        sViewsWithIds.put(com.nordanex.thor.R.id.ltv_third, 6);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_description, 7);
        sViewsWithIds.put(com.nordanex.thor.R.id.btn_visit, 8);
        sViewsWithIds.put(com.nordanex.thor.R.id.fab_navigate, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ScreenPoiDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine ids listed above; adding an id means raising this
        // count and reading the new slot in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScreenPoiDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical field order, not slot order, so
        // btnVisit comes from slot 8 and ivPoi from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.nordanex.thor.views.LabeledTextView) bindings[4]
            , (com.nordanex.thor.views.LabeledTextView) bindings[5]
            , (com.nordanex.thor.views.LabeledTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value means a rebind is owed.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock makes hasPendingBindings return false
            // afterwards; no view is changed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
