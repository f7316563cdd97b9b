/*
 * Binds the current charging screen. It maps the tab bar, two buttons, a pager, the action section
 * and the included app bar into typed fields, then keeps dirty-flag bits that the setters and
 * child changes raise and executeBindings consumes. A full refresh sets the app bar title and
 * wires the helpdesk and stop buttons to shared click listeners. A change to the tab translations
 * list re-runs the translation adapter on the tab bar. Clicks come back through
 * _internalCallbackOnClick, which reads the controller at click time.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ScreenCurrentChargingV3BindingImpl extends ScreenCurrentChargingV3Binding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout; 1 to 3 are the tagged tab bar, helpdesk button
        // and stop button; 4 is the app bar include; 5 to 7 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {4},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.ll_action_section, 6);
        sViewsWithIds.put(R.id.f_buttons, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Starts as all ones, so no binding is missed before invalidateAll sets the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ScreenCurrentChargingV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScreenCurrentChargingV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Fails during construction if no DataBindingComponent was given, since executeBindings
        // asks that component for the translation adapter.
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        setContainedBinding(this.appBar);
        this.btnHelpdesk.setTag(null);
        this.btnStopCharging.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 select the branch in _internalCallbackOnClick; mCallback25 (id 1) goes to
        // the helpdesk button and this one (id 2) to stop charging.
        mCallback26 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged: 17 for tab
        // translations, 2 for the controller, 21 for the view model. Unknown ids return false.
        if (17 == variableId) {
            setTabsTranslations((java.util.List<java.lang.Integer>) variable);
        }
        else if (2 == variableId) {
            setController((com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller) variable);
        }
        else if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabsTranslations(@Nullable java.util.List<java.lang.Integer> TabsTranslations) {
        this.mTabsTranslations = TabsTranslations;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then asks for a rebind that re-translates the tabs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings: the click listeners read mController when
            // clicked, so a new controller needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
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
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Set when the app bar reports that all its properties changed; returning true
                    // lets this binding rebind, and that pass runs the app bar's bindings.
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
            // Flags are copied and cleared under the lock, so a setter running meanwhile marks a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> tabsTranslations = mTabsTranslations;
        com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller controller = mController;

        // Runs on full refresh only, so the title and click wiring are set once rather than on
        // every tab change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.appBar.setTitleKey(getRoot().getResources().getString(R.string.nav_charging));
            this.btnHelpdesk.setOnClickListener(mCallback25);
            this.btnStopCharging.setOnClickListener(mCallback26);
        }
        // 0x12 combines tab translations (0x2) and full refresh (0x10). For example, after only
        // setTabsTranslations the flags are 0x2: 0x2 & 0x12 is nonzero, so the tabs are
        // translated, while 0x2 & 0x10 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tabLayout, tabsTranslations);
        }
        // Runs the app bar's pending bindings after this screen's own, including the title key
        // just set.
        executeBindingsOn(appBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // controller
                com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                // A click before setController, or while the controller is null, does nothing.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onSupportClicked();
                }
                break;
            }
            case 2: {
                // controller
                com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onStopCharging();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): tabsTranslations
        flag 2 (0x4L): controller
        flag 4 (0x10L): null
        flag mapping end*/
}
