/*
 * Concrete binding for the stop charging screen, a layout with no variables and no included
 * layouts, so the class maps views and tracks a single full-rebind flag. The static id table
 * places thirteen views in slots 1 to 13 of a 14-slot array, with the ScrollView root at slot 0.
 * The constructor casts the slots into the base class fields, and a binding pass only clears the
 * flag.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordanex.thor.R;

public class ScreenStopChargingBindingImpl extends ScreenStopChargingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_stop_charging_title, 1);
        sViewsWithIds.put(R.id.ltv_energy_consumed, 2);
        sViewsWithIds.put(R.id.ltv_charging_time, 3);
        sViewsWithIds.put(R.id.list_price_breakdown, 4);
        sViewsWithIds.put(R.id.ltv_total_price, 5);
        sViewsWithIds.put(R.id.btn_got_it, 6);
        sViewsWithIds.put(R.id.tv_waiting_for_data, 7);
        sViewsWithIds.put(R.id.loading_progress_bar, 8);
        sViewsWithIds.put(R.id.lottie_charging_animation, 9);
        sViewsWithIds.put(R.id.iv_charging, 10);
        sViewsWithIds.put(R.id.tv_charging_summary_failed_title, 11);
        sViewsWithIds.put(R.id.tv_charging_summary_failed_desc, 12);
        sViewsWithIds.put(R.id.btn_close, 13);
    }
    // 0x1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ScreenStopChargingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the ScrollView root at 0 and the thirteen views with ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScreenStopChargingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is watched, so there are no field ids for
        // onFieldChange to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.nordanex.thor.views.LabeledTextView) bindings[3]
            , (com.nordanex.thor.views.LabeledTextView) bindings[2]
            , (com.nordanex.thor.views.LabeledTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The ScrollView root has no public field; it is kept privately and its tag cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which here only clears the flag.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
