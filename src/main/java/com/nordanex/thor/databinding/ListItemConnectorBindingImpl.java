/*
 * Concrete binding for the connector card. A static table maps each child view id to a slot, and
 * mapBindings fills an 18-slot array from the inflated tree, with the card root at index 0. The
 * private constructor hands each slot to the matching superclass field. No expressions are
 * evaluated, so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * a dirty flag.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ListItemConnectorBindingImpl extends ListItemConnectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 17 index the array from mapBindings, and the constructor must read the
        // same numbers: btn_book goes in at 14 and btnBook is read from bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_availability, 1);
        sViewsWithIds.put(R.id.tv_charge_point_id, 2);
        sViewsWithIds.put(R.id.tv_connector_id, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_power_and_type, 5);
        sViewsWithIds.put(R.id.iv_connector_type, 6);
        sViewsWithIds.put(R.id.tv_connector_type, 7);
        sViewsWithIds.put(R.id.tv_payment_info, 8);
        sViewsWithIds.put(R.id.fl_pricing, 9);
        sViewsWithIds.put(R.id.fbox_tariffs, 10);
        sViewsWithIds.put(R.id.horizontal_line, 11);
        sViewsWithIds.put(R.id.f_buttons, 12);
        sViewsWithIds.put(R.id.btn_charge, 13);
        sViewsWithIds.put(R.id.btn_book, 14);
        sViewsWithIds.put(R.id.btn_show_pricing, 15);
        sViewsWithIds.put(R.id.tv_planned_end_label, 16);
        sViewsWithIds.put(R.id.tv_planned_end_value, 17);
    }

    public ListItemConnectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the card root at index 0 plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListItemConnectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.nordanex.thor.ui.ProgressMaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the library reads while mapping the root, then setRootTag records this
        // binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a pass that will run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value makes hasPendingBindings true
                // until executeBindings clears it.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field is observed and no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views; clearing the flags is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Field initializers run after super(...) returns and before the
     * constructor body, so the invalidateAll call in that body then sets this to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
