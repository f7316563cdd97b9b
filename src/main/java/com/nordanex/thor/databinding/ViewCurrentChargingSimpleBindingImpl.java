/*
 * Binds a ChargingState onto the simple charging layout: the power and range text, the visibility
 * of the vehicle-related views, and two translated labels. setChargingState raises bit 0x1 and
 * requests a rebind. invalidateAll sets 0x2, which by itself also refreshes the labels.
 * executeBindings takes and clears the bits under the lock, reads the state once and writes the
 * views whose masks match.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ViewCurrentChargingSimpleBindingImpl extends ViewCurrentChargingSimpleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, all seven slots are filled by mapBindings from binding tags: slot 0 is
        // the root and slots 1 to 6 are the child views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ViewCurrentChargingSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCurrentChargingSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order; for example, slot 6 is the vehicle image but is the
        // first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // executeBindings calls getTranslationBindingAdapter on mBindingComponent, so a component
        // supplying that adapter is checked for at construction.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        this.ivVehicle.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.textView4.setTag(null);
        this.tvPower.setTag(null);
        this.tvPowerLabel.setTag(null);
        this.tvRange.setTag(null);
        this.viewSepparator.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled pass can reach all views.
        invalidateAll();
    }

    /**
     * Bit 0x2 lies inside the 0x3 mask, so one full invalidation refreshes the state views and the
     * labels alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 1 is accepted and any other id returns false. A non-ChargingState value for id 1
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setChargingState((com.nordanex.thor.screens.charging.current_v3.ChargingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only 0x1, so the labels are not translated again on a state change; the value is
     * stored before the bit is raised so the next pass reads it.
     */
    public void setChargingState(@Nullable com.nordanex.thor.screens.charging.current_v3.ChargingState ChargingState) {
        this.mChargingState = ChargingState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing inside the lock lets a state set during this pass raise a fresh bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.charging.current_v3.ChargingState chargingState = mChargingState;
        java.lang.String chargingStateChargingPower = null;
        java.lang.String chargingStateAddedRange = null;
        boolean chargingStateVehicleAdded = false;

        // With a null state the texts stay null and vehicleAdded stays false. That false is then
        // passed to all four vehicle-related views.
        if ((dirtyFlags & 0x3L) != 0) {


                if (chargingState != null) {
                    // read chargingState.chargingPower
                    chargingStateChargingPower = chargingState.getChargingPower();
                    // read chargingState.addedRange
                    chargingStateAddedRange = chargingState.getAddedRange();
                    // read chargingState.vehicleAdded
                    chargingStateVehicleAdded = chargingState.getVehicleAdded();
                }
        }
        // Example: after setChargingState the flags are 0x1. 0x1 & 0x3 is non-zero, so these six
        // view updates run. 0x1 & 0x2 is zero, so the labels below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.ivVehicle, chargingStateVehicleAdded);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.textView4, chargingStateVehicleAdded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPower, chargingStateChargingPower);
            // tvRange receives its text even when vehicleAdded is false; its visibility comes from
            // that same flag on the next line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRange, chargingStateAddedRange);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.tvRange, chargingStateVehicleAdded);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.viewSepparator, chargingStateVehicleAdded);
        }
        // The labels are string resources passed through the translation adapter, set only on a
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mBindingComponent.getTranslationBindingAdapter().translate(this.textView4, textView4.getResources().getString(R.string.added_range), null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvPowerLabel, tvPowerLabel.getResources().getString(R.string.charging_power), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargingState
        flag 1 (0x2L): null
    flag mapping end*/
}
