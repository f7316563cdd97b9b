/*
 * Concrete binding for the start charging screen; the layout has no bound variables, so the only
 * work it does is keeping the included app bar binding in step. The static tables let mapBindings
 * place views in a 15-slot array, and the constructor casts those slots into the base fields.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are passed on to the app
 * bar.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.nordanex.thor.R;

public class ScreenStartChargingBindingImpl extends ScreenStartChargingBinding  {

    /**
     * Declares app_bar_plain as included in the root at slot 0, with its binding stored at slot 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {1},
            new int[] {R.layout.app_bar_plain});
        // Maps view ids to slots 2 to 14; slot 0 is the root and slot 1 is filled from sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.lottie_waiting_for_charging_to_start, 3);
        sViewsWithIds.put(R.id.f_buttons, 4);
        sViewsWithIds.put(R.id.btn_support, 5);
        sViewsWithIds.put(R.id.btn_action, 6);
        sViewsWithIds.put(R.id.group_poi, 7);
        sViewsWithIds.put(R.id.iv_poi, 8);
        sViewsWithIds.put(R.id.fab_poi_visit_page, 9);
        sViewsWithIds.put(R.id.tv_poi_title, 10);
        sViewsWithIds.put(R.id.tv_poi_desc, 11);
        sViewsWithIds.put(R.id.btn_continue, 12);
        sViewsWithIds.put(R.id.group_start_charging, 13);
        sViewsWithIds.put(R.id.tv_error_msg, 14);
    }
    // 0x1: appBar changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fifteen slots are needed because the highest slot is 14.
     */
    public ScreenStartChargingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ScreenStartChargingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the app bar, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        setContainedBinding(this.appBar);
        // The CoordinatorLayout at slot 0 is also the public root field; its tag is cleared here
        // before setRootTag stores this binding on the view passed in.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the app bar binds with the screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only a change to the app bar object as a whole, field id 0, sets 0x1 and asks for a rebind.
     */
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
}
