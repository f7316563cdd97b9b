/*
 * Binds a POI row whose root ConstraintLayout gets the click listener held in mOnClickListener.
 * setOnClickListener, called directly or through setVariable, stores the listener and raises bit
 * 0x1, and invalidateAll raises bit 0x2. Either call requests a rebind. executeBindings applies
 * the current listener to the root whenever either bit was pending. All access to mDirtyFlags is
 * synchronized on this binding.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemPoiV2BindingImpl extends ListItemPoiV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_poi_icon, 1);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_name, 2);
    }

    public ListItemPoiV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPoiV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root ConstraintLayout, becomes rootView, the view that receives the
        // click listener.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit because 0x1 is taken by the listener. The assignment
                // drops a pending 0x1, but 0x2 still makes the next pass apply the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id that setOnClickListener passes to notifyPropertyChanged. Other ids
        // return false to show the variable does not belong here. A value with id 14 that is not
        // an OnClickListener throws ClassCastException.
        if (14 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the bit is raised, so the pass that the bit triggers reads
        // the new listener. Passing null removes the click handler once the pass applies it.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 14 are notified before the rebind is requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read after the flags have been cleared. A set made after that raises 0x1
        // again and causes another pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both bits. For example, after setOnClickListener the flags are 0x1, and
        // 0x1 & 0x3 = 0x1 is nonzero, so the listener is applied. After invalidateAll the flags
        // are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rootView.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
