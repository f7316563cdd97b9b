/*
 * Fills in the waiting-for-data binding. The constructor collects the three views of the inflated
 * tree, clears their binding tags and marks everything dirty. executeBindings later sets the
 * loading text through the component's translation adapter. A single dirty bit drives this work:
 * invalidateAll sets it, and executeBindings consumes it under the instance lock. No variables or
 * observable fields feed it, so the text is written only after an invalidation.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ViewCurrentChargingWaitingForDataBindingImpl extends ViewCurrentChargingWaitingForDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the animation view's id to slot 2 of the bindings array; slot 0 is the root and
        // slot 1 holds the loading text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lottie_anim_view, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCurrentChargingWaitingForDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of three slots, one more than the highest slot index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCurrentChargingWaitingForDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[1]
            );
        // Fails at construction rather than at the first bind when no component is supplied,
        // because executeBindings reads the translation adapter from mBindingComponent.
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that located these views during mapping. setRootTag then stores this
        // binding on the root so that bind can find it later.
        this.mboundView0.setTag(null);
        this.tvLoadingDataText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it makes the next executeBindings translate
                // the loading text again.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock. An invalidateAll that arrives
            // while bindings run therefore sets the flag again and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The string resource is resolved through the text view's own resources, then passed
            // to the adapter with a null third argument.
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvLoadingDataText, this.tvLoadingDataText.getResources().getString(R.string.waiting_for_charging_data), null);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x1 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
