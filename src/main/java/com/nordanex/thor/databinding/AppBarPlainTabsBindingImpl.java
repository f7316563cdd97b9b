/*
 * Keeps the tabs app bar's views in step with four variables: loading, navigation listener, tab
 * translations and title key. The mask has one dirty bit per variable plus a fifth bit meaning
 * "everything". Setters store their value, mark their bit and request a rebind. executeBindings
 * snapshots and clears the mask under the lock. For each set bit it updates the progress bar
 * visibility, translates the tab layout or the toolbar through the component's
 * TranslationBindingAdapter, or hands the navigation listener to the toolbar. Construction maps
 * the four views, clears their tags and invalidates everything so the first pass applies every
 * variable.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AppBarPlainTabsBindingImpl extends AppBarPlainTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because no view is found by id alone; all four slots are filled
        // from the layout's bound views.
        sViewsWithIds = null;
    }

    public AppBarPlainTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the app bar, 1 the toolbar, 2 the progress bar and 3 the tab
        // layout, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarPlainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );

        // Requires a binding component, because both translate calls in executeBindings go through
        // it.
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);

        this.appBarLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 4 (0x10). That bit is in every mask below (0x11, 0x14, 0x18 and
        // 0x12), so all four updates run on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 11, 15, 17 and 18 match each setter's notifyPropertyChanged id, and unknown ids
        // return false. The List<Integer> cast checks only that the value is a List, not its
        // element type.
        if (11 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (15 == variableId) {
            setOnNavClickListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setTabsTranslations((java.util.List<java.lang.Integer>) variable);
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
    public void setTabsTranslations(@Nullable java.util.List<java.lang.Integer> TabsTranslations) {
        this.mTabsTranslations = TabsTranslations;
        synchronized(this) {
            // In this binding bit 2 belongs to tabsTranslations. That moves titleKey to bit 3 and
            // the full-rebind flag to bit 4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setTitleKey(@Nullable java.lang.String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed together, so changes made during the pass stay pending
            // rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        android.view.View.OnClickListener onNavClickListener = mOnNavClickListener;
        java.util.List<java.lang.Integer> tabsTranslations = mTabsTranslations;
        java.lang.String titleKey = mTitleKey;
        int loadingIndicatorVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {

            // a null loading value counts as false, hiding the indicator
            boolean viewModelToolbarLoadingBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            // For example, loading true gives VISIBLE, and false or null gives GONE because
            // safeUnbox turns null into false.
            loadingIndicatorVisibility = ((viewModelToolbarLoadingBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x11L) != 0) {
                if(viewModelToolbarLoadingBoolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        // Mask 0x14 is bit 2 (tab list) or bit 4. The TabLayout and the list, which may be null,
        // go to the adapter together.
        if ((dirtyFlags & 0x14L) != 0) {

                this.mBindingComponent.getTranslationBindingAdapter().translate(this.tabLayout, tabsTranslations);
        }
        // Mask 0x18 is bit 3 (title key) or bit 4, so the toolbar is retranslated on a key change
        // or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

                this.mBindingComponent.getTranslationBindingAdapter().translate(this.toolbar, titleKey);
        }
        // Mask 0x12 is bit 1 (listener) or bit 4.
        if ((dirtyFlags & 0x12L) != 0) {

                com.nordanex.thor.util.extensions.BindingExtensionsKt.onNavigationClicked(this.toolbar, onNavClickListener);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first pass clears the
     * mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): onNavClickListener
        flag 2 (0x4L): tabsTranslations
        flag 3 (0x8L): titleKey
        flag 4 (0x10L): null
    flag mapping end*/
}
