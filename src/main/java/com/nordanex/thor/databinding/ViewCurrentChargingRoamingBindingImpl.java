/*
 * Binds the roaming charging layout. Its own work is translating the title text; it also drives
 * two included child bindings, one for consumed energy and one for added range. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both children, and executeBindings runs
 * the children's bindings after its own. A change reported by either child raises that child's bit
 * in mDirtyFlags through onFieldChange.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ViewCurrentChargingRoamingBindingImpl extends ViewCurrentChargingRoamingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes two layouts whose bindings go to slots 2 and 3 of the
        // 9-slot array. The id map below sends the remaining views to slots 4 to 8; for example,
        // the flowView in slot 8 becomes the first view argument of the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_consumed_energy", "view_range_added"},
            new int[] {2, 3},
            new int[] {R.layout.view_consumed_energy,
                R.layout.view_range_added});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView, 4);
        sViewsWithIds.put(R.id.tv_roaming_text, 5);
        sViewsWithIds.put(R.id.guide_start, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.flowView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ViewCurrentChargingRoamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCurrentChargingRoamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.nordanex.thor.databinding.ViewRangeAddedBinding) bindings[3]
            , (com.nordanex.thor.databinding.ViewConsumedEnergyBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        // Registers each included binding as contained in this one, so a rebind requested by a
        // child goes through this binding.
        setContainedBinding(this.layoutAddedRange);
        setContainedBinding(this.layoutConsumedEnergy);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.tvRoamingTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4 on itself but invalidates each child separately, so every child view is
     * rewritten on the next pass too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutConsumedEnergy.invalidateAll();
        layoutAddedRange.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or either child still has work; the checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutConsumedEnergy.hasPendingBindings()) {
            return true;
        }
        if (layoutAddedRange.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same owner to both children so they share this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutConsumedEnergy.setLifecycleOwner(lifecycleOwner);
        layoutAddedRange.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the consumed-energy child and 1 is the added-range child. Any other id
     * returns false, meaning nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutConsumedEnergy((com.nordanex.thor.databinding.ViewConsumedEnergyBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAddedRange((com.nordanex.thor.databinding.ViewRangeAddedBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts: it raises bit 0x1 so hasPendingBindings reports work, and returns
     * true. Other ids are ignored.
     */
    private boolean onChangeLayoutConsumedEnergy(com.nordanex.thor.databinding.ViewConsumedEnergyBinding LayoutConsumedEnergy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as above, raising bit 0x2 for the added-range child.
     */
    private boolean onChangeLayoutAddedRange(com.nordanex.thor.databinding.ViewRangeAddedBinding LayoutAddedRange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a child change arriving mid-pass sets a new bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is the only view this binding sets itself. It is set only on a full
        // invalidation, as a string resource passed through the translation adapter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvRoamingTitle, tvRoamingTitle.getResources().getString(R.string.filters_roaming_title), null);
        }
        // The children run on every pass, whatever bits were set: consumed energy first, then
        // added range.
        executeBindingsOn(layoutConsumedEnergy);
        executeBindingsOn(layoutAddedRange);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutConsumedEnergy
        flag 1 (0x2L): layoutAddedRange
        flag 2 (0x4L): null
    flag mapping end*/
}
