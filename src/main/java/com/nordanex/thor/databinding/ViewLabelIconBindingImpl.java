/*
 * Binds a label string and two optional drawables onto a ConstraintLayout that holds a start icon,
 * a text view and an end icon. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. The label goes through the binding component's TranslationBindingAdapter
 * rather than straight into the TextView, so that adapter must be available from construction on.
 */
package com.nordanex.thor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ViewLabelIconBindingImpl extends ViewLabelIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLabelIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout, 1 the start icon, 2 the label and 3 the end
        // icon. With no id table, mapBindings fills them from the layout's binding-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLabelIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Fails during construction if the component cannot supply the translation adapter,
        // instead of failing at the first executeBindings that calls it.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.ivIconEnd.setTag(null);
        this.ivIconStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, which every mask in executeBindings includes, so all three
                // views refresh. It also replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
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
        if (8 == variableId) {
            setLabel((String) variable);
        }
        else if (5 == variableId) {
            setIconEnd((Drawable) variable);
        }
        else if (6 == variableId) {
            setIconStart((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIconEnd(@Nullable Drawable IconEnd) {
        this.mIconEnd = IconEnd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIconStart(@Nullable Drawable IconStart) {
        this.mIconStart = IconStart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a concurrent setter's bit either lands
        // in this pass or stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        android.graphics.drawable.Drawable iconEnd = mIconEnd;
        android.graphics.drawable.Drawable iconStart = mIconStart;
            // Each mask is one input bit plus flag 3: 0xa = 0x2|0x8, 0xc = 0x4|0x8, 0x9 = 0x1|0x8.
            // After only setLabel the flags are 0x1, so only the label branch runs. After
            // invalidateAll they are 0x8, so all three run.
            if ((dirtyFlags & 0xaL) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIconEnd, iconEnd);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIconStart, iconStart);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvLabel, label, null);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): iconEnd
        flag 2 (0x4L): iconStart
        flag 3 (0x8L): null
    flag mapping end*/
}
