/*
 * Binds a charging-state object and two power strings onto an advanced charging layout: a gauge
 * view, a middle guideline, a battery-status icon, labels and values, and an energy-consumed
 * value. Each setter stores its value, raises one bit in mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings then copies and clears those bits and refreshes only the
 * views whose masks match. invalidateAll sets the one bit, 0x8, that every mask in executeBindings
 * contains. So the first pass after construction writes every view and also sets the two
 * translated labels, which are refreshed only on that bit.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ViewCurrentChargingAdvancedBindingImpl extends ViewCurrentChargingAdvancedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are looked up by id and stored at these
        // slots of the bindings array; slot 8 becomes the fourth view argument of the constructor
        // and slot 9 the last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_energy, 8);
        sViewsWithIds.put(R.id.view3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ViewCurrentChargingAdvancedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array: slot 0 is the root layout and slots 1 to 9 are the
        // child views. The private constructor then casts them into the order the parent
        // constructor expects, for example slot 1 as the gauge view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewCurrentChargingAdvancedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordanex.thor.views.AdvancedChargingGaugeView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // executeBindings calls getTranslationBindingAdapter on mBindingComponent, so a component
        // supplying that adapter is checked for here at construction rather than at the first
        // bind.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        // Clears the tags that mapBindings used to find these views.
        this.advancedChargingGaugeView.setTag(null);
        this.glMiddle.setTag(null);
        this.ivBatteryStatus.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.tvBatteryStatusLabel.setTag(null);
        this.tvBatteryStatusValue.setTag(null);
        this.tvEnergyConsumedLabel.setTag(null);
        this.tvEnergyConsumedValue.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after every field, including rootConstraintLayout, is assigned. It marks all
        // sections dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x8 rather than OR-ing into them. Because 0x8 is part of the
     * 0x9, 0xa and 0xc masks and is also tested alone, this single bit makes the next pass rebuild
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit still waits for executeBindings; it reads under the same
     * lock the setters write under.
     */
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
     * Routes a generic variable id to the matching typed setter. Any other id returns false so the
     * caller knows nothing was stored. A value of the wrong type for a matching id fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setMaxPower((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setMinPower((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setChargingState((com.nordanex.thor.screens.charging.current_v3.ChargingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is raised, so the pass that requestRebind triggers reads
     * the new string. notifyPropertyChanged uses the same id that setVariable dispatches on.
     */
    public void setMaxPower(@Nullable java.lang.String MaxPower) {
        this.mMaxPower = MaxPower;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setMinPower(@Nullable java.lang.String MinPower) {
        this.mMinPower = MinPower;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the charging-state views and the guideline, but not the gauge's power limits.
     */
    public void setChargingState(@Nullable com.nordanex.thor.screens.charging.current_v3.ChargingState ChargingState) {
        this.mChargingState = ChargingState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is registered and a field change never
     * marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // raises a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maxPower = mMaxPower;
        java.lang.String minPower = mMinPower;
        com.nordanex.thor.screens.charging.current_v3.ChargingState chargingState = mChargingState;
        java.lang.String chargingStateEnergyConsumed = null;
        java.lang.String chargingStateBatteryPercentage = null;
        float gmiddleGuidePercent = 0.0f;
        boolean chargingStateShowBatteryStatus = false;

        // State values are read only when bit 0x4 or 0x8 is set. With a null chargingState the
        // strings stay null and showBatteryStatus stays false, so the battery views receive false
        // and the guideline receives 0.85f.
        if ((dirtyFlags & 0xcL) != 0) {


                if (chargingState != null) {
                    // read chargingState.energyConsumed
                    chargingStateEnergyConsumed = chargingState.getEnergyConsumed();
                    // read chargingState.batteryPercentage
                    chargingStateBatteryPercentage = chargingState.getBatteryPercentage();
                    // read chargingState.showBatteryStatus()
                    chargingStateShowBatteryStatus = chargingState.showBatteryStatus();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(chargingStateShowBatteryStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (chargingStateBatteryPercentage != null) {
                    // read chargingState.batteryPercentage.toString()
                    chargingStateBatteryPercentage = chargingStateBatteryPercentage.toString();
                }
                // read ChargingState.showBatteryStatus() ? 0.5f : 0.85f
                gmiddleGuidePercent = chargingStateShowBatteryStatus ? 0.5f : 0.85f;
        }
        // Example: after setMaxPower alone the flags are 0x1. 0x1 & 0x9 is non-zero, so the
        // gauge's max power is pushed. 0x1 & 0xc and 0x1 & 0x8 are both zero, so the state views
        // and the labels are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            this.advancedChargingGaugeView.setMaxPower(maxPower);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.advancedChargingGaugeView.setMinPower(minPower);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The gauge receives the whole ChargingState object, even when it is null, while the
            // other views receive values read from it above.
            this.advancedChargingGaugeView.setStatus(chargingState);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setConstraintGuidePercent(this.glMiddle, gmiddleGuidePercent);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.ivBatteryStatus, chargingStateShowBatteryStatus);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.tvBatteryStatusLabel, chargingStateShowBatteryStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryStatusValue, chargingStateBatteryPercentage);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.tvBatteryStatusValue, chargingStateShowBatteryStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnergyConsumedValue, chargingStateEnergyConsumed);
        }
        // The label texts are string resources passed through the translation adapter. They are
        // set only on a full invalidation, because no setter raises 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvBatteryStatusLabel, tvBatteryStatusLabel.getResources().getString(R.string.battery_status), null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvEnergyConsumedLabel, tvEnergyConsumedLabel.getResources().getString(R.string.energy_charged), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxPower
        flag 1 (0x2L): minPower
        flag 2 (0x4L): chargingState
        flag 3 (0x8L): null
        flag 4 (0x10L): chargingState.showBatteryStatus() is false
        flag 5 (0x20L): chargingState.showBatteryStatus() is true
    flag mapping end*/
}
