/*
 * Binds the wallet subscriptions screen layout to a WalletSubscriptionsViewModel, copying three of
 * its observable string fields into three TextViews and driving an included app bar binding. The
 * constructor maps the inflated views into numbered slots, links the app bar as a contained
 * binding, and forces a first full bind. Setting the view model, or any change in one of its three
 * watched fields, sets bits in a single dirty-flag word guarded by this object's lock.
 * executeBindings takes and clears that word, re-reads and re-registers only the fields whose bits
 * are set, writes their text, and then runs the app bar's own pending bindings.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ScreenWalletManageSubscriptionsBindingImpl extends ScreenWalletManageSubscriptionsBinding {

    /**
     * Describes the one included layout: the root at slot 0 contains app_bar_plain, and its
     * binding goes into slot 4 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots (5 and 6), so mapBindings can
     * still hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the size of the bindings array: slots 0 to 6 cover the root, three bound text
        // views, the app bar include and the two id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {4},
            new int[] {R.layout.app_bar_plain});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_background, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScreenWalletManageSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 7-element array by slot, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScreenWalletManageSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one per observable this binding watches: the app bar (0) and
        // the three view model fields (1 to 3), matching the cases in onFieldChange. The remaining
        // arguments are the slot entries cast to their view types.
        super(bindingComponent, root, 4
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Links the included app bar binding to this one so the two are treated as a single
        // binding tree.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; the three text views
        // below are cleared the same way.
        this.mboundView0.setTag(null);
        this.tvSubscriptionActivationDate.setTag(null);
        this.tvSubscriptionDescription.setTag(null);
        this.tvSubscriptionTitle.setTag(null);
        setRootTag(root);
        // Ends construction with every relevant flag set, so the first executeBindings fills all
        // three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but that bit is part of every mask in executeBindings
                // (0x32, 0x34, 0x38), so all three fields are read again.
                mDirtyFlags = 0x20L;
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
        // A pending change in the included app bar counts as well, even when this binding has no
        // dirty bits.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the property id of the view model variable; any other id is refused by returning
        // false, and nothing is stored.
        if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of all three field masks, so replacing the view model re-reads and
            // re-registers all three fields on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration (or the contained app bar at 0), and
     * each case sets its own dirty bit. Returning true tells the base class that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelSubscriptionDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSubscriptionActivationDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSubscriptionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        // fieldId 0 means the whole observable changed; a change reported for any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscriptionDescription(androidx.databinding.ObservableField<java.lang.String> ViewmodelSubscriptionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscriptionActivationDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelSubscriptionActivationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscriptionTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelSubscriptionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared as one step under the lock, so a change that arrives
        // while binding is running sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSubscriptionDescriptionViewmodelSubscriptionDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSubscriptionDescription = null;
        java.lang.String viewmodelSubscriptionActivationDateViewmodelSubscriptionActivationDateGet = null;
        java.lang.String viewmodelSubscriptionTitleViewmodelSubscriptionTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSubscriptionActivationDate = null;
        com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSubscriptionTitle = null;

        // 0x3e is bits 1 to 5; a change to the app bar alone (0x1) skips all view model reads and
        // only reaches executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 combines the description bit 0x2, the view model bit 0x10 and the invalidate
            // bit 0x20. For example, after setViewmodel the flags are 0x10, and 0x10 & 0x32 is not
            // zero, so this block runs.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.subscriptionDescription
                        viewmodelSubscriptionDescription = viewmodel.getSubscriptionDescription();
                    }
                    // Points the listener in slot 1 at the current field, or at nothing when it is
                    // null, so a replaced field no longer triggers this binding.
                    updateRegistration(1, viewmodelSubscriptionDescription);


                    // With a null view model or a null field, the text stays null and is still
                    // written below.
                    if (viewmodelSubscriptionDescription != null) {
                        // read viewmodel.subscriptionDescription.get()
                        viewmodelSubscriptionDescriptionViewmodelSubscriptionDescriptionGet = viewmodelSubscriptionDescription.get();
                    }
            }
            // 0x34 is the activation date bit 0x4 plus the view model bit 0x10 and the invalidate
            // bit 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.subscriptionActivationDate
                        viewmodelSubscriptionActivationDate = viewmodel.getSubscriptionActivationDate();
                    }
                    updateRegistration(2, viewmodelSubscriptionActivationDate);


                    if (viewmodelSubscriptionActivationDate != null) {
                        // read viewmodel.subscriptionActivationDate.get()
                        viewmodelSubscriptionActivationDateViewmodelSubscriptionActivationDateGet = viewmodelSubscriptionActivationDate.get();
                    }
            }
            // 0x38 is the title bit 0x8 plus the view model bit 0x10 and the invalidate bit 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.subscriptionTitle
                        viewmodelSubscriptionTitle = viewmodel.getSubscriptionTitle();
                    }
                    updateRegistration(3, viewmodelSubscriptionTitle);


                    if (viewmodelSubscriptionTitle != null) {
                        // read viewmodel.subscriptionTitle.get()
                        viewmodelSubscriptionTitleViewmodelSubscriptionTitleGet = viewmodelSubscriptionTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Each TextView is written only when its own mask matches, so a change to the title
            // alone leaves the other two views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionActivationDate, viewmodelSubscriptionActivationDateViewmodelSubscriptionActivationDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionDescription, viewmodelSubscriptionDescriptionViewmodelSubscriptionDescriptionGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionTitle, viewmodelSubscriptionTitleViewmodelSubscriptionTitleGet);
        }
        // The included app bar binding runs after this binding's own writes, on every pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewmodel.subscriptionDescription
        flag 2 (0x4L): viewmodel.subscriptionActivationDate
        flag 3 (0x8L): viewmodel.subscriptionTitle
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
