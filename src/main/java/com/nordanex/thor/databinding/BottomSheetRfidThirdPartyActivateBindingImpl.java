/*
 * Connects the bottom-sheet layout's views to typed fields. The public constructor has mapBindings
 * fill a twelve-slot array using the id-to-slot table, and the private constructor passes those
 * slots to the parent and tags the root with this binding. Nothing observable feeds the layout, so
 * the dirty flag only records that a rebind was requested: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetRfidThirdPartyActivateBindingImpl extends BottomSheetRfidThirdPartyActivateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so these entries
     * run from 1 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_bottom_sheet_title, 1);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_swipe_instruction, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.horizontal_line, 3);
        sViewsWithIds.put(com.nordanex.thor.R.id.til_rfid_connector_id, 4);
        sViewsWithIds.put(com.nordanex.thor.R.id.tiet_rfid_connector_id, 5);
        sViewsWithIds.put(com.nordanex.thor.R.id.til_rfid_card_number, 6);
        sViewsWithIds.put(com.nordanex.thor.R.id.tiet_rfid_card_number, 7);
        sViewsWithIds.put(com.nordanex.thor.R.id.til_rfid_issuer_name, 8);
        sViewsWithIds.put(com.nordanex.thor.R.id.tiet_rfid_issuer_name, 9);
        sViewsWithIds.put(com.nordanex.thor.R.id.coordinator_snackbar, 10);
        sViewsWithIds.put(com.nordanex.thor.R.id.btn_rfid_add_card, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetRfidThirdPartyActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 must be greater than the highest slot, 11, or btn_rfid_add_card would have
        // nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetRfidThirdPartyActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed. The views follow the parent
        // constructor's parameter order, not slot order, so bindings[11] comes first and
        // bindings[2] last; a changed view type in the layout would make these casts throw.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root, so later DataBindingUtil lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and resetting inside the lock keeps a concurrent invalidateAll from being
            // lost. The reset is the whole effect here, after which hasPendingBindings returns
            // false.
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
