/*
 * Concrete binding for the support root screen that forwards its state into the included app bar
 * binding. The constructor maps three slots (root, app bar, view pager), registers the app bar as
 * a contained binding and marks everything dirty. Three dirty bits drive executeBindings: 0x1 when
 * the app bar reports a change, 0x2 for a new tabs list, and 0x4 for a full invalidate. The title
 * string is set only on a full invalidate, and the list is set when 0x2 or 0x4 is set. The app
 * bar's own bindings always run last.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenSupportRootBindingImpl extends ScreenSupportRootBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root in slot 0 includes app_bar_plain_tabs into slot 1, and
        // view_pager takes slot 2 through the id map.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain_tabs"},
            new int[] {1},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain_tabs});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenSupportRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenSupportRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the app bar binding; it is field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainTabsBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Ties the included binding to this one before the first invalidate, so the two are
        // refreshed together.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full refresh also invalidates the included app bar, so its views are redrawn too.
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
        // The screen counts as pending while the app bar has work, even when this binding's own
        // flags are clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id that setTabsTranslations passes to notifyPropertyChanged; any other id
        // returns false and is ignored.
        if (17 == variableId) {
            setTabsTranslations((java.util.List<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabsTranslations(@Nullable java.util.List<java.lang.Integer> TabsTranslations) {
        this.mTabsTranslations = TabsTranslations;
        synchronized(this) {
            // OR keeps bits already set; for example, after invalidateAll the flags are 0x4, and
            // this makes them 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainTabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainTabsBinding AppBar, int fieldId) {
        // Only the catch-all BR._all id marks bit 0x1; a change to a single property returns false
        // and sets nothing.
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
        // The list is read once, so both branches below see the same value even if the setter runs
        // during the pass.
        java.util.List<java.lang.Integer> tabsTranslations = mTabsTranslations;
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.appBar.setTitleKey(getRoot().getResources().getString(com.nordanex.thor.R.string.title_support));
        }
        // The mask 0x6 is 0x2 or 0x4. If only setTabsTranslations ran, the flags are 0x2, so this
        // branch runs and the title branch is skipped. After invalidateAll the flags are 0x4, so
        // both branches run.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.appBar.setTabsTranslations(tabsTranslations);
        }
        // Runs last so that the title and list set above are applied in this same pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): tabsTranslations
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
