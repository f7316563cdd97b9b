/*
 * Builds the no-network screen binding and keeps it in step with the included app bar binding.
 * mapBindings fills five slots and places the included layout's binding in slot 1, and the
 * constructor registers that child as local field 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all reach the child. A change reported by the child sets
 * flag 0x1, so this binding also counts as dirty.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNoNetworkBindingImpl extends FragmentNoNetworkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 contains one include tagged app_bar_plain, whose binding goes in slot 1. The
        // include size of 5 matches the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {1},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_title, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_text, 3);
        sViewsWithIds.put(com.nordanex.thor.R.id.btn_try_again, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNoNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNoNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the observed toolbar binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child as local field 0, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.noNetworkToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's own flag; 0x1 is left for changes reported by the toolbar.
                mDirtyFlags = 0x2L;
        }
        noNetworkToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so callers see the screen as dirty until both
        // bindings are clean.
        if (noNetworkToolbar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the child observes with the same lifecycle.
        noNetworkToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoNetworkToolbar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoNetworkToolbar(com.nordanex.thor.databinding.AppBarPlainBinding NoNetworkToolbar, int fieldId) {
        // Only BR._all, meaning everything changed, marks this binding dirty; any other field id
        // is ignored and returns false.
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
        // Runs the child's bindings even when none of this binding's own flags was set.
        executeBindingsOn(noNetworkToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noNetworkToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
