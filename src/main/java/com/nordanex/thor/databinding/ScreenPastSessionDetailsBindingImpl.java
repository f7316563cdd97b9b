/*
 * Builds the past-session detail binding by mapping 25 slots from the inflated tree, passing them
 * to the superclass in its field order and registering the app-bar include as a child. No
 * expressions are bound, so dirty tracking covers only the include and a full invalidate, and
 * executeBindings clears the flags and runs appBar. invalidateAll, hasPendingBindings and
 * setLifecycleOwner act on both this binding and appBar.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;

public class ScreenPastSessionDetailsBindingImpl extends ScreenPastSessionDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots: 0 root, 1 include, 2 to 24 the twenty-three id-bound views listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include sits under the slot-0 root and lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {1},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.iv_coupon, 3);
        sViewsWithIds.put(R.id.tv_error, 4);
        sViewsWithIds.put(R.id.tv_location_name, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_start_charging_date, 7);
        sViewsWithIds.put(R.id.ltv_start, 8);
        sViewsWithIds.put(R.id.ltv_duration, 9);
        sViewsWithIds.put(R.id.ltv_charging_type, 10);
        sViewsWithIds.put(R.id.ltv_energy_charged, 11);
        sViewsWithIds.put(R.id.ltv_coupon, 12);
        sViewsWithIds.put(R.id.ltv_max_power, 13);
        sViewsWithIds.put(R.id.tv_coupon_description, 14);
        sViewsWithIds.put(R.id.barrier_bottom_info, 15);
        sViewsWithIds.put(R.id.iv_divider, 16);
        sViewsWithIds.put(R.id.ltv_full_price, 17);
        sViewsWithIds.put(R.id.ltv_discount, 18);
        sViewsWithIds.put(R.id.barrier_cost_discount, 19);
        sViewsWithIds.put(R.id.tv_total_cost_label, 20);
        sViewsWithIds.put(R.id.tv_total_cost, 21);
        sViewsWithIds.put(R.id.tv_coupon, 22);
        sViewsWithIds.put(R.id.btn_dispute, 23);
        sViewsWithIds.put(R.id.btn_invoice, 24);
    }

    public ScreenPastSessionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 must equal the IncludedLayouts size above or slots past the end would be
        // missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ScreenPastSessionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot numbers jump around, e.g.
        // barrierBottomInfo reads slot 15 and barrierCostDiscount slot 19.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (com.nordanex.thor.views.LabeledTextView) bindings[10]
            , (com.nordanex.thor.views.LabeledTextView) bindings[12]
            , (com.nordanex.thor.views.LabeledTextView) bindings[18]
            , (com.nordanex.thor.views.LabeledTextView) bindings[9]
            , (com.nordanex.thor.views.LabeledTextView) bindings[11]
            , (com.nordanex.thor.views.LabeledTextView) bindings[17]
            , (com.nordanex.thor.views.LabeledTextView) bindings[13]
            , (com.nordanex.thor.views.LabeledTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Registers appBar so its rebinds run as part of this binding's.
        setContainedBinding(this.appBar);
        // Removes the layout tag from the root before setRootTag attaches this binding to it.
        this.coordinatorLayout2.setTag(null);
        setRootTag(root);
        // Queues the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means everything is invalid; bit 0 is left for appBar changes.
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
        // Pending work in appBar counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so appBar observes with the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                        // Field id 0 sets bit 0 and returns true to request a rebind; any other id
                        // returns false.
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
            // Cleared under the lock before appBar runs, so a change during the run marks a new
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and always returns true.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
