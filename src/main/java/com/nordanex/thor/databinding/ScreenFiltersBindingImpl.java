/*
 * Concrete binding for the filters layout. At construction, mapBindings walks the inflated tree
 * once and fills a 16-slot array. Each view whose id appears in sViewsWithIds goes to its mapped
 * slot, and the included app bar's binding goes to slot 1. The private constructor then casts
 * those slots into the parent's fields. Rebinding only clears a dirty flag and forwards to the
 * nested app bar binding; invalidateAll sets that flag, hasPendingBindings reads it and
 * executeBindings clears it, all under synchronized(this).
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScreenFiltersBindingImpl extends ScreenFiltersBinding {

    /**
     * Describes includes by the slot of the view that contains them: the root at slot 0 holds one
     * include of app_bar_plain, whose binding goes to slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {1},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // Maps view ids to slots in the bindings array; slots 0 and 1 are taken by the root and
        // the include, so these ids run from 2 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.root_layout, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_min_power_label, 3);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_current_power, 4);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_current_power_no_limitations, 5);
        sViewsWithIds.put(com.nordanex.thor.R.id.seek_bar, 6);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_plugs_title, 7);
        sViewsWithIds.put(com.nordanex.thor.R.id.plug_type_list, 8);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_poi_title, 9);
        sViewsWithIds.put(com.nordanex.thor.R.id.amount_chip_group, 10);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_chargers_title, 11);
        sViewsWithIds.put(com.nordanex.thor.R.id.charger_attributes_list, 12);
        sViewsWithIds.put(com.nordanex.thor.R.id.f_buttons, 13);
        sViewsWithIds.put(com.nordanex.thor.R.id.btn_reset_filters, 14);
        sViewsWithIds.put(com.nordanex.thor.R.id.btn_apply_filters, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Nested binding for the included app bar, kept so invalidation, the lifecycle owner and
     * execution can be passed down to it.
     */
    @NonNull
    private final com.nordanex.thor.databinding.AppBarPlainBinding mboundView01;

    public ScreenFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: one root, one include and fourteen id-mapped views, matching the
        // highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ScreenFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked. Slots are read by their
        // mapped index; for example, btn_apply_filters was put at 15, so bindings[15] becomes
        // btnApplyFilters.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1];
        // Registers the included binding as contained in this one, so the base class links it as a
        // child.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind right after construction, including the
        // nested app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it is enough to make hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Propagated so the included layout is invalidated and rebinds along with this one.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId; the method reports true regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared inside the lock before any work, so an invalidation arriving during this
            // call sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        // The only binding work is running the nested app bar binding's pending execution.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
