/*
 * Connects the past-sessions layout to a PastSessionsRootController and a list of tab translation
 * ids, and drives the included tabbed app bar. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then pushes
 * only the affected values into appBar before running the app bar's own bindings. The back button
 * is wired once through mCallback28, whose clicks return through _internalCallbackOnClick and
 * reach whatever controller is set at that moment.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenPastSessionsRootBindingImpl extends ScreenPastSessionsRootBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included app bar, and 2 and 3 are the views listed
        // by id below. The private constructor casts bindings by these same indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain_tabs"},
            new int[] {1},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain_tabs});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.view_pager, 2);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_warning, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ScreenPastSessionsRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenPastSessionsRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainTabsBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Makes this binding the container of the included app bar, whose pending bindings are
        // then run from executeBindings through executeBindingsOn.
        setContainedBinding(this.appBar);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone satisfies both tests in executeBindings,
                // since 0xa includes 0x8, so every binding is redone.
                mDirtyFlags = 0x8L;
        }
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller can tell the variable is not this layout's. A value
        // that is not a List or a PastSessionsRootController fails its cast.
        if (17 == variableId) {
            setTabsTranslations((java.util.List<java.lang.Integer>) variable);
        }
        else if (2 == variableId) {
            setController((com.nordanex.thor.screens.session.root.PastSessionsRootController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabsTranslations(@Nullable java.util.List<java.lang.Integer> TabsTranslations) {
        this.mTabsTranslations = TabsTranslations;
        synchronized(this) {
            // 0x2 is tested only within 0xa, so this setter makes the next pass push just the tab
            // translations.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setController(@Nullable com.nordanex.thor.screens.session.root.PastSessionsRootController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // executeBindings never tests 0x4, because the controller is read at click time, so
            // storing it is enough.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
        // Only a whole-object app bar change sets 0x1, and other field ids return false.
        // executeBindings never tests that bit; it just keeps hasPendingBindings true until the
        // next pass.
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
        // Reading and resetting in one locked step means a setter running during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> tabsTranslations = mTabsTranslations;
        com.nordanex.thor.screens.session.root.PastSessionsRootController controller = mController;
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.appBar.setOnNavClickListener(mCallback28);
            this.appBar.setTitleKey(getRoot().getResources().getString(com.nordanex.thor.R.string.title_sessions));
        }
        // Example: after setTabsTranslations alone the flags are 0x2. 0x2 & 0x8 is 0, so the
        // listener and title stay as they are, while 0x2 & 0xa is 0x2, so only the translations
        // reach the app bar.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.appBar.setTabsTranslations(tabsTranslations);
        }
        executeBindingsOn(appBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the one given to mCallback28 in the constructor. A click that arrives while no
        // controller is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller
                com.nordanex.thor.screens.session.root.PastSessionsRootController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onNavigateBackClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): tabsTranslations
        flag 2 (0x4L): controller
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
