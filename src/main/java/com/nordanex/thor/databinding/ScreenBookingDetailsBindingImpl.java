/*
 * Binds the booking details layout. The public constructor maps the inflated tree into 18 slots,
 * and the private constructor casts those slots into the base class fields. It wraps the bottom
 * sheet slot in its own binding and clears the tags on the two bound container views. Rebinding
 * concerns only the included app bar, include9. A synchronized long mask records pending work,
 * hasPendingBindings consults the mask and then include9, and executeBindings clears the mask
 * before running include9's bindings.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ScreenBookingDetailsBindingImpl extends ScreenBookingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots: 0 is the root CoordinatorLayout, 1 the inner ConstraintLayout, 2
        // the bottom sheet view, 3 the app bar binding, and 4 to 17 the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Unlike the other screens, the app bar is included inside the view in slot 1, the inner
        // ConstraintLayout, and not inside the root; its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_plain"},
            new int[] {3},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // Slot 3 is skipped in this map because the include entry above fills it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_bottom_sheet, 2);
        sViewsWithIds.put(R.id.ltv_from, 4);
        sViewsWithIds.put(R.id.ltv_to, 5);
        sViewsWithIds.put(R.id.tv_select_message, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_charge_point_label, 8);
        sViewsWithIds.put(R.id.tv_connector_label, 9);
        sViewsWithIds.put(R.id.gl_data, 10);
        sViewsWithIds.put(R.id.tv_charge_point, 11);
        sViewsWithIds.put(R.id.tv_connector, 12);
        sViewsWithIds.put(R.id.iv_connector_icon, 13);
        sViewsWithIds.put(R.id.btn_start_charging, 14);
        sViewsWithIds.put(R.id.btn_edit, 15);
        sViewsWithIds.put(R.id.btn_cancel, 16);
        sViewsWithIds.put(R.id.fab_navigate, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ScreenBookingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ScreenBookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order. For example, btnCancel is read from slot
        // 16, and the app bar binding comes sixth from slot 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (bindings[2] != null) ? com.nordanex.thor.databinding.BottomSheetLocationBinding.bind((View) bindings[2]) : null
            , (com.nordanex.thor.views.LabeledTextView) bindings[4]
            , (com.nordanex.thor.views.LabeledTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Only include9 is registered as a child. The bottom sheet binding is not, so its changes
        // never reach onFieldChange.
        setContainedBinding(this.include9);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both container views that the binding tracks have their mapping tags cleared before
        // setRootTag marks the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2, replacing any pending 0x1, and include9 is then
                // invalidated directly.
                mDirtyFlags = 0x2L;
        }
        include9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either this binding's flags or the app bar's own state shows
        // unfinished work.
        if (include9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so the call stores nothing and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is handed to include9 as well. The bottom sheet binding does not receive it.
        include9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude9((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude9(com.nordanex.thor.databinding.AppBarPlainBinding Include9, int fieldId) {
        // Field id 0 ORs in 0x1. For example, 0x2 becomes 0x3, and the result is true. Any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is zeroed under the lock first, so a change raised while include9 binds is
            // recorded afresh.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include9
        flag 1 (0x2L): null
    flag mapping end*/
}
