/*
 * Binds a LinearLayout row holding an image, a value text and a title text, and fills the title
 * with the added_range string through the binding component's TranslationBindingAdapter. The
 * constructor requires a component, maps the views, clears their layout tags and schedules a first
 * rebind. Each pass with bit 0 of the dirty flags set repeats the translation; a pass with the
 * flags cleared changes nothing.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewRangeAddedBindingImpl extends ViewRangeAddedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is absent here: the title view is located by mapBindings through its layout tag,
        // not its id, so the array needs 4 entries.
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_added_range, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_added_range, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewRangeAddedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewRangeAddedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is image (slot 2), value text (slot 3), then title (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Fails at construction if bindingComponent is null, instead of on the first rebind,
        // because executeBindings calls the component's TranslationBindingAdapter.
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag by which mapBindings found the title.
        this.tvAddedRangeTitle.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, so 0x1 & 0x1 = 1 and the added_range
        // string, read through the title view's own resources, is translated into the title. The
        // next pass without invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvAddedRangeTitle, this.tvAddedRangeTitle.getResources().getString(com.nordanex.thor.R.string.added_range), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
