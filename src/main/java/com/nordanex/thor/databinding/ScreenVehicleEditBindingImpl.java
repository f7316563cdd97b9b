/*
 * Connects the vehicle-edit layout to its nineteen typed fields. mapBindings scans the view tree
 * once into a twenty-slot array, and the private constructor casts each slot to its view type and
 * passes them in the superclass's parameter order. The included app bar binding is then nested as
 * a child. The layout has no variables, so later work is limited to dirty flags under
 * synchronized(this). An app bar change sets bit 0x1, invalidateAll sets 0x2, and executeBindings
 * clears the flags and runs only the app bar's pending bindings.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ScreenVehicleEditBindingImpl extends ScreenVehicleEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 the app bar include, and 2 through 19 are the eighteen
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {1},
            new int[] {R.layout.app_bar_plain});
        // Slots follow the order the ids are listed in, so each input layout sits one slot before
        // its edit text, e.g. til_capacity at 5 and et_capacity at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView3, 2);
        sViewsWithIds.put(R.id.tv_vehicle_model, 3);
        sViewsWithIds.put(R.id.spinner_year, 4);
        sViewsWithIds.put(R.id.til_capacity, 5);
        sViewsWithIds.put(R.id.et_capacity, 6);
        sViewsWithIds.put(R.id.til_range, 7);
        sViewsWithIds.put(R.id.et_range, 8);
        sViewsWithIds.put(R.id.sw_ac_connector_enabled, 9);
        sViewsWithIds.put(R.id.til_max_power_ac, 10);
        sViewsWithIds.put(R.id.et_max_power_ac, 11);
        sViewsWithIds.put(R.id.sp_plug_type_ac, 12);
        sViewsWithIds.put(R.id.sw_dc_connector_enabled, 13);
        sViewsWithIds.put(R.id.til_max_power_dc, 14);
        sViewsWithIds.put(R.id.et_max_power_dc, 15);
        sViewsWithIds.put(R.id.sp_plug_type_dc, 16);
        sViewsWithIds.put(R.id.f_buttons, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
        sViewsWithIds.put(R.id.btn_remove, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ScreenVehicleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must match the include's slot count; a smaller value would leave higher slots
        // such as 19 (btn_remove) out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScreenVehicleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ, e.g. slot 19 (btn_remove) is the second argument
        // and slot 4 (spinner_year) the twelfth, because arguments follow the superclass's
        // alphabetical parameters.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.nordanex.thor.views.ExtendedTextInputEditText) bindings[6]
            , (com.nordanex.thor.views.ExtendedTextInputEditText) bindings[11]
            , (com.nordanex.thor.views.ExtendedTextInputEditText) bindings[15]
            , (com.nordanex.thor.views.ExtendedTextInputEditText) bindings[8]
            , (com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.nordanex.thor.views.MaterialSpinner) bindings[12]
            , (com.nordanex.thor.views.MaterialSpinner) bindings[16]
            , (com.nordanex.thor.views.MaterialSpinner) bindings[4]
            , (com.nordanex.thor.views.TitleSummarySwitch) bindings[9]
            , (com.nordanex.thor.views.TitleSummarySwitch) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the app bar as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind() on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the app bar rebind fully together with this layout.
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
        // Pending work in the nested app bar counts as pending here, even when this binding's own
        // flags are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is never stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar, the only field counted by the 1 passed to the
                // superclass.
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the app bar dirty; other ids return false and change nothing.
            case 0: {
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
            // Clearing before delegating means a change raised while the app bar binds sets a new
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
    flag mapping end*/
}
