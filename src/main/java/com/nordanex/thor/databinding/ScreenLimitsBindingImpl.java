/*
 * Concrete binding for screen_limits. It wires the continue button, the included app bar and the
 * limits section. Each setter records its value, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the instance lock and pushes only the
 * affected values, forwarding the view model and listeners to limitsSection before running both
 * child bindings. The two click listeners carry numeric source ids into _internalCallbackOnClick,
 * which reads the presenter when the click happens. The child bindings follow this binding for
 * invalidation, pending checks and lifecycle owner.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ScreenLimitsBindingImpl extends ScreenLimitsBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has one entry per view slot. Slot 0, the root, includes app_bar_plain into
        // slot 3, and slot 1, the ScrollView, includes screen_limits_partial into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {3},
            new int[] {R.layout.app_bar_plain});
        sIncludes.setIncludes(1, 
            new String[] {"screen_limits_partial"},
            new int[] {4},
            new int[] {R.layout.screen_limits_partial});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final com.nordanex.thor.databinding.AppBarPlainBinding mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ScreenLimitsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root CoordinatorLayout, 1 ScrollView, 2 continue button, 3 app bar
        // binding and 4 limits section binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScreenLimitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the limitsSection binding, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.nordanex.thor.databinding.ScreenLimitsPartialBinding) bindings[4]
            );
        // executeBindings calls getTranslationBindingAdapter on the component, so construction
        // fails here when no component was supplied instead of failing at the first rebind.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[3];
        // Registering the children as contained bindings makes their rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView3);
        setContainedBinding(this.limitsSection);
        setRootTag(root);
        // listeners
        mCallback2 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so 0x10 alone marks a full rebind.
                // Because the later masks 0x14 and 0x18 both contain 0x10, a full rebind also
                // pushes the view model and listeners to the limits section.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so a full rebind refreshes their views too.
        mboundView3.invalidateAll();
        limitsSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while it or either child still has dirty bits.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (limitsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 21 and 10 select presenter, view model and listeners. Any other id leaves all
        // state unchanged and returns false.
        if (16 == variableId) {
            setPresenter((com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter) variable);
        }
        else if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel) variable);
        }
        else if (10 == variableId) {
            setListeners((com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told which property changed, and then a rebind is
        // scheduled to apply the new dirty bit.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setListeners(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        limitsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is limitsSection; any other id reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLimitsSection((com.nordanex.thor.databinding.ScreenLimitsPartialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLimitsSection(com.nordanex.thor.databinding.ScreenLimitsPartialBinding LimitsSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records that the limits section changed, and returning true
                        // tells the base class to request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits that the next pass will handle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the rest of the pass one consistent set of values even if a setter
        // runs concurrently.
        com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter presenter = mPresenter;
        com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel viewmodel = mViewmodel;
        com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners listeners = mListeners;
        // The listeners and titles depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnContinue.setOnClickListener(mCallback3);
            {
                // The button text comes from the string resource and is handed to the component's
                // TranslationBindingAdapter with null as the third argument.
                this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnContinue, this.btnContinue.getResources().getString(R.string.continue_btn), null);
            }
            this.mboundView3.setOnNavClickListener(mCallback2);
            {
                this.mboundView3.setTitleKey(getRoot().getResources().getString(R.string.set_limits));
            }
        }
        // Example: setViewmodel alone leaves 0x4; 0x4 & 0x14 = 0x4, so the view model is
        // forwarded, while 0x4 & 0x18 = 0, so the listener push below is skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            this.limitsSection.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.limitsSection.setListeners(listeners);
        }
        // The children run their own pending bindings only after they have received the forwarded
        // values.
        executeBindingsOn(mboundView3);
        executeBindingsOn(limitsSection);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 calls presenter.pop() and id 2 calls presenter.goToStartCharging(); with no
        // presenter set the click does nothing, and an unknown id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.pop();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.goToStartCharging();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): limitsSection
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): listeners
        flag 4 (0x10L): null
    flag mapping end*/
}
