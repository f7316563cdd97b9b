/*
 * Binds the simple menu layout to a SimpleMenuPresenter and forwards clicks on six action buttons
 * to it. The static tables tell mapBindings where each view sits in a 20-slot array, with the
 * included app bar binding at slot 7. The constructor casts those slots into the base class fields
 * and creates one OnClickListener per button, each carrying a source id from 1 to 6. Setters and
 * the app bar's change callback raise bits in mDirtyFlags and request a rebind. executeBindings
 * later clears the flags under the lock and, on a full rebind, attaches the listeners, whose
 * clicks come back through _internalCallbackOnClick.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ScreenSimpleMenuBindingImpl extends ScreenSimpleMenuBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    /**
     * Declares one layout, app_bar_plain, included inside the root view at slot 0; its binding is
     * stored at slot 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {7},
            new int[] {R.layout.app_bar_plain});
        // Maps each view id to its slot in the bindings array; slots 8 to 19 are views that only
        // need a field. Slot 0 is the root, slots 1 to 6 are the action buttons and slot 7 is the
        // app bar, none of which appear in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.simple_menu_top, 8);
        sViewsWithIds.put(R.id.view_header, 9);
        sViewsWithIds.put(R.id.iv_simple_menu_logo, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
        sViewsWithIds.put(R.id.tv_greeting, 12);
        sViewsWithIds.put(R.id.simple_menu_bottom, 13);
        sViewsWithIds.put(R.id.group_current_charging, 14);
        sViewsWithIds.put(R.id.view_charging_background, 15);
        sViewsWithIds.put(R.id.tv_charging_progress, 16);
        sViewsWithIds.put(R.id.iv_charging_progress, 17);
        sViewsWithIds.put(R.id.tv_charging_progress_value, 18);
        sViewsWithIds.put(R.id.tv_version, 19);
    }
    // 0x1: appBar changed, 0x2: presenter changed, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id given in the
     * constructor; for example mCallback15 carries id 1 and is set on btnActionOne.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Resolves the inflated views into a 20-slot array using the static tables and hands it to the
     * private constructor; 20 is the highest slot, 19, plus one.
     */
    public ScreenSimpleMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves field id 0 for the app bar, the only object watched in
     * onFieldChange. Arguments follow the base constructor's parameter order, not slot order, so
     * swapping two buttons of the same type would still compile but bind the wrong view.
     */
    private ScreenSimpleMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.nordanex.thor.views.ImageViewCustomCrop) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            );
        // Links the included app bar binding to this one, so its changes are reported to
        // onFieldChange here.
        setContainedBinding(this.appBar);
        // Clears each button's view tag once the button is held in its field.
        this.btnActionFive.setTag(null);
        this.btnActionFour.setTag(null);
        this.btnActionOne.setTag(null);
        this.btnActionSix.setTag(null);
        this.btnActionThree.setTag(null);
        this.btnActionTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag so the root view can be mapped back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback17 = new com.nordanex.thor.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.nordanex.thor.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.nordanex.thor.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.nordanex.thor.generated.callback.OnClickListener(this, 4);
        // Schedules the first binding pass, which is where the click listeners get attached.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with only the full-rebind bit 0x4, because a full pass covers
     * everything the other bits would. The app bar is invalidated too, since its bindings run from
     * executeBindings here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
            setPresenter((com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the app bar object as a whole changed, so bit 0x1 is set and true asks for
     * a rebind; property-level changes return false.
     */
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        if (fieldId == 0) {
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
        com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
        // Listeners are set only on a full rebind; they are final and look up the presenter at
        // click time, so they never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnActionFive.setOnClickListener(mCallback19);
            this.btnActionFour.setOnClickListener(mCallback18);
            this.btnActionOne.setOnClickListener(mCallback15);
            this.btnActionSix.setOnClickListener(mCallback20);
            this.btnActionThree.setOnClickListener(mCallback17);
            this.btnActionTwo.setOnClickListener(mCallback16);
        }
        // Runs the app bar's pending bindings inside this pass.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 for btnActionOne through 6
        // for btnActionSix. For example, a click on btnActionOne arrives as id 1 and calls
        // onSimpleMenuButtonClicked(0).
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSimpleMenuButtonClicked(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSimpleMenuButtonClicked(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSimpleMenuButtonClicked(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSimpleMenuButtonClicked(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSimpleMenuButtonClicked(3);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onSimpleMenuButtonClicked(4);
                }
                break;
            }
            // An id outside 1 to 6 is ignored.
            default:
                break;
        }
    }
}
