/*
 * Binds the payment cards list layout: the floating add button gets a click listener that forwards
 * to the current CardsListController, and the included plain app bar is kept in step with this
 * binding. setController stores and flags the controller, but executeBindings attaches the
 * listener only on a full invalidation. The listener looks the controller up on every click
 * through _internalCallbackOnClick, so replacing the controller takes effect without re-attaching
 * anything.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenPaymentCardsBindingImpl extends ScreenPaymentCardsBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is rootLayout, 1 is the included app bar, 2 is fabAddCard and 3 is
        // cardsList. Only cards_list is listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {1},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.cards_list, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ScreenPaymentCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScreenPaymentCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so cardsList (slot 3) comes before
        // fabAddCard (slot 2).
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        setContainedBinding(this.appBarLayout);
        this.fabAddCard.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x4, so the first pass attaches the add button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a CardsListController fails the cast.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.payment.cards_list.CardsListController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.nordanex.thor.screens.payment.cards_list.CardsListController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so this does not re-attach the listener.
            // Example: with flags 0x2, 0x2 & 0x4 is 0, and the next click simply reads the new
            // mController.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included app bar runs under the same lifecycle as this screen.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.nordanex.thor.databinding.AppBarPlainBinding AppBarLayout, int fieldId) {
        // Only a whole-object app bar change sets 0x1, which keeps hasPendingBindings true until
        // executeBindingsOn runs the app bar.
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
        com.nordanex.thor.screens.payment.cards_list.CardsListController controller = mController;
        // Only invalidateAll sets 0x4, so the listener is set once after construction and again
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.fabAddCard.setOnClickListener(mCallback27);
        }
        executeBindingsOn(appBarLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 matches the id given to mCallback27. A click with no controller set does
            // nothing.
            case 1: {
                // localize variables for thread safety
                // controller
                com.nordanex.thor.screens.payment.cards_list.CardsListController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onAddCreditCardClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
