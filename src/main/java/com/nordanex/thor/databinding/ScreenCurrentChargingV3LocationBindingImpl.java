/*
 * Binds a screen whose root is a NestedScrollView holding one RecyclerView, and feeds that list
 * the adapter held by a LocationDetailsViewModel. Three things each OR a bit into mDirtyFlags and
 * request a rebind: setting the viewmodel, a full invalidate, or a set() on the viewmodel's
 * observable adapter field. executeBindings then takes and clears those bits, re-reads the
 * adapter, moves the field observer onto the current field and gives the adapter to the list.
 * Every read and write of mDirtyFlags happens under the instance lock, so a change made while a
 * pass runs lands in the next pass.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenCurrentChargingV3LocationBindingImpl extends ScreenCurrentChargingV3LocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ScreenCurrentChargingV3LocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the mapped array is the root scroll view and slot 1 is the list. With no
        // include table or id table, both are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScreenCurrentChargingV3LocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0 is the observed adapter field that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tag that was used to locate the view, now that mapping is done.
        this.list.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the current viewmodel, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone still passes the 0x7 test in
                // executeBindings, so a full re-read of the adapter follows.
                mDirtyFlags = 0x4L;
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
        // Only id 21 is accepted here. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAdapter((androidx.databinding.ObservableField<com.kokaba.poweradapter.adapter.RecyclerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAdapter(androidx.databinding.ObservableField<com.kokaba.poweradapter.adapter.RecyclerAdapter> ViewmodelAdapter, int fieldId) {
        // ObservableField.set reports BR._all, so any new adapter sets bit 0x1 and returns true to
        // request a rebind. Other property ids are ignored.
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel viewmodel = mViewmodel;
        com.kokaba.poweradapter.adapter.RecyclerAdapter viewmodelAdapterGet = null;
        androidx.databinding.ObservableField<com.kokaba.poweradapter.adapter.RecyclerAdapter> viewmodelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.getAdapter();
                }
                // Points the slot-0 observer at the current field, or drops it when the viewmodel
                // or its field is null. After that, a set() on a field that has been replaced no
                // longer causes a rebind.
                updateRegistration(0, viewmodelAdapter);


                if (viewmodelAdapter != null) {
                    // read viewmodel.adapter.get()
                    viewmodelAdapterGet = viewmodelAdapter.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.list.setAdapter(viewmodelAdapterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.adapter
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
