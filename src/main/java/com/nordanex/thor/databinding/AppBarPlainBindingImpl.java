/*
 * Binds an app bar layout's views to three variables: a loading flag, a title key for the toolbar
 * and a navigation click listener. It records which variables changed in a bit mask and applies
 * only those on the next binding pass. Each setter stores its value, ORs in its dirty bit and
 * requests a rebind. executeBindings takes and clears the mask under the lock, then updates the
 * progress bar visibility, the toolbar translation and the navigation handler for whichever bits
 * are set. The constructor maps the view tree into a five-slot array, clears the views' tags and
 * marks everything dirty, so the first pass applies all values.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class AppBarPlainBindingImpl extends AppBarPlainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id go into fixed slots 3 and 4. As the constructor's casts show,
        // slots 0 to 2 hold the app bar, the toolbar and the progress bar.
        sViewsWithIds.put(R.id.tv_additional_data, 3);
        sViewsWithIds.put(R.id.banner_view, 4);
    }

    public AppBarPlainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must equal the highest slot index plus one. The array is built before the
        // private constructor runs so the base class can take the views as final fields in its
        // super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarPlainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.nordanex.thor.views.BannerView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (com.nordanex.thor.views.ButtonManagingToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );

        // Checks that a binding component is present, because executeBindings calls
        // getTranslationBindingAdapter on it for the title.
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);

        this.appBarLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 3 (0x8). Every mask in executeBindings includes it (0x9, 0xc
        // and 0xa), so the first pass applies all three variables even if no setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because bit 3 alone triggers every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts with all bits set, so this is true from construction until a pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 15 and 18 match the ids each setter passes to notifyPropertyChanged. Any other
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (15 == variableId) {
            setOnNavClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setTitleKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // The bit is ORed, so earlier pending changes survive until executeBindings clears the
            // whole mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setOnNavClickListener(@Nullable android.view.View.OnClickListener OnNavClickListener) {
        this.mOnNavClickListener = OnNavClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setTitleKey(@Nullable java.lang.String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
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
        // The mask is copied and zeroed under the lock, so a setter that runs during the pass
        // marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        android.view.View.OnClickListener onNavClickListener = mOnNavClickListener;
        java.lang.String titleKey = mTitleKey;
        int loadingIndicatorVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {

            // a null loading value counts as false, hiding the indicator
            boolean viewModelToolbarLoadingBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            // For example, loading set to true with bit 0 dirty gives VISIBLE, while false or null
            // gives GONE.
            loadingIndicatorVisibility = ((viewModelToolbarLoadingBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelToolbarLoadingBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        // Mask 0xc covers bit 2 (titleKey) and bit 3 (full invalidate). The key is handed to the
        // adapter even when it is null.
        if ((dirtyFlags & 0xcL) != 0) {

                this.mBindingComponent.getTranslationBindingAdapter().translate(this.toolbar, titleKey);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Mask 0xa covers bit 1 (listener) and bit 3. The listener, possibly null, goes to
                // the toolbar helper.
                com.nordanex.thor.util.extensions.BindingExtensionsKt.onNavigationClicked(this.toolbar, onNavClickListener);
        }
    }
    /**
     * Holds one bit per variable plus bit 3 for a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): onNavClickListener
        flag 2 (0x4L): titleKey
        flag 3 (0x8L): null
    flag mapping end*/
}
