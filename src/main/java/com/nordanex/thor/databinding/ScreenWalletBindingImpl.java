/*
 * Connects the wallet screen's layout to a WalletViewModel, copying four observable strings into
 * text views and showing or hiding one icon. The constructor maps the inflated hierarchy into ten
 * slots, links the included app bar as a child binding and marks everything dirty. Setting the
 * viewmodel, or a change raised by any observed field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose masks match. The included app bar binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed alongside this one.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenWalletBindingImpl extends ScreenWalletBinding {

    /**
     * The slot layout for mapBindings has ten slots in total, and slot 6 holds the included
     * app_bar_plain layout inside the root view in slot 0.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {6},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // Views with ids but no expressions go in slots 7 to 9 so the base constructor can receive
        // them; slots 1 to 5 hold the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.wallet_background, 7);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_wallet_deco, 8);
        sViewsWithIds.put(com.nordanex.thor.R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScreenWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the ten-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScreenWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching ids 0 to 4 in onFieldChange; each cast
        // must match the view type in its slot or a ClassCastException is thrown.
        super(bindingComponent, root, 5
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Links the app bar binding as a child of this one, so its change callbacks arrive as
        // local field 0.
        setContainedBinding(this.appBar);
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.ivWalletInfoAdditional.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWalletInfo.setTag(null);
        this.tvWalletInfoBottom.setTag(null);
        this.tvWalletInfoLabel.setTag(null);
        this.tvWalletInfoSecondary.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh state, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x40, which is in all four refresh masks (0x62, 0x64, 0x68,
     * 0x70), so the next pass rereads every field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the included app bar has pending bindings of
     * its own.
     */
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

    /**
     * Accepts only the viewmodel variable id and returns false for every other id; a value of
     * another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.nordanex.thor.BR.viewmodel == variableId) {
            setViewmodel((com.nordanex.thor.screens.payment.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x20 is in every refresh mask, so a new viewmodel, or null, makes all four fields be reread
     * and re-observed.
     */
    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.payment.wallet.WalletViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.nordanex.thor.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by local field id: 0 is the app bar and 1 to 4 are the
     * registrations made in executeBindings. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelWalletInfoAdditional((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelWalletInfoSecondary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelWalletInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelWalletInfoLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the app bar dirty, and bit 0x1 is in no
        // refresh mask; other property ids return false.
        switch (fieldId) {
            case com.nordanex.thor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelWalletInfoAdditional(androidx.databinding.ObservableField<java.lang.String> ViewmodelWalletInfoAdditional, int fieldId) {
        // A BR._all change sets 0x2, which falls in mask 0x62, so the icon visibility and the
        // bottom text are refreshed.
        switch (fieldId) {
            case com.nordanex.thor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelWalletInfoSecondary(androidx.databinding.ObservableField<java.lang.String> ViewmodelWalletInfoSecondary, int fieldId) {
        // Bit 0x4 falls only in mask 0x64, so only tvWalletInfoSecondary is refreshed.
        switch (fieldId) {
            case com.nordanex.thor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelWalletInfo(androidx.databinding.ObservableField<java.lang.String> ViewmodelWalletInfo, int fieldId) {
        // Bit 0x8 falls only in mask 0x68, so only tvWalletInfo is refreshed.
        switch (fieldId) {
            case com.nordanex.thor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelWalletInfoLabel(androidx.databinding.ObservableField<java.lang.String> ViewmodelWalletInfoLabel, int fieldId) {
        // Bit 0x10 falls only in mask 0x70, so only tvWalletInfoLabel is refreshed.
        switch (fieldId) {
            case com.nordanex.thor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change that arrives while views are being
     * updated sets fresh bits for the next pass and is not lost. Example: if only walletInfo
     * changed, the flags are 0x8. 0x8 & 0x7e is nonzero and only the 0x68 test matches, so
     * walletInfo is read and re-observed and only tvWalletInfo is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelWalletInfoAdditionalGet = null;
        int viewmodelWalletInfoAdditionalIvWalletInfoAdditionalAndroidViewViewGONEIvWalletInfoAdditionalAndroidViewViewVISIBLE = 0;
        java.lang.String viewmodelWalletInfoSecondaryGet = null;
        java.lang.String viewmodelWalletInfoGet = null;
        // Read once, so the whole pass works with a single viewmodel.
        com.nordanex.thor.screens.payment.wallet.WalletViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelWalletInfoLabelGet = null;
        boolean viewmodelWalletInfoAdditionalIvWalletInfoAdditionalAndroidViewViewGONEInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWalletInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWalletInfoSecondary = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWalletInfoLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWalletInfoAdditional = null;

        // 0x7e covers every bit except the app bar bit 0x1, which needs no reads here.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.walletInfoAdditional
                        viewmodelWalletInfoAdditional = viewmodel.getWalletInfoAdditional();
                    }
                    // Points local field 1 at the field just read, or at nothing when there is no
                    // viewmodel, so later changes to that field call back into onFieldChange.
                    updateRegistration(1, viewmodelWalletInfoAdditional);


                    if (viewmodelWalletInfoAdditional != null) {
                        // read viewmodel.walletInfoAdditional.get()
                        viewmodelWalletInfoAdditionalGet = viewmodelWalletInfoAdditional.get();
                    }


                    // read TextUtils.isEmpty(viewmodel.walletInfoAdditional.get())
                    viewmodelWalletInfoAdditionalIvWalletInfoAdditionalAndroidViewViewGONEInt0 = android.text.TextUtils.isEmpty(viewmodelWalletInfoAdditionalGet);
                // isEmpty is true for both null and an empty string. So no viewmodel, or text "",
                // gives GONE, while text "2 items" gives VISIBLE.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelWalletInfoAdditionalIvWalletInfoAdditionalAndroidViewViewGONEInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read TextUtils.isEmpty(viewmodel.walletInfoAdditional.get()) ? View.GONE : View.VISIBLE
                    viewmodelWalletInfoAdditionalIvWalletInfoAdditionalAndroidViewViewGONEIvWalletInfoAdditionalAndroidViewViewVISIBLE = ((viewmodelWalletInfoAdditionalIvWalletInfoAdditionalAndroidViewViewGONEInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.walletInfoSecondary
                            viewmodelWalletInfoSecondary = viewmodel.getWalletInfoSecondary();
                        }
                        // Same re-observation for local field 2, following whichever viewmodel is
                        // current.
                        updateRegistration(2, viewmodelWalletInfoSecondary);


                        if (viewmodelWalletInfoSecondary != null) {
                            // read viewmodel.walletInfoSecondary.get()
                            viewmodelWalletInfoSecondaryGet = viewmodelWalletInfoSecondary.get();
                        }
                }

                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.walletInfo
                            viewmodelWalletInfo = viewmodel.getWalletInfo();
                        }
                        // Same re-observation for local field 3.
                        updateRegistration(3, viewmodelWalletInfo);


                        if (viewmodelWalletInfo != null) {
                            // read viewmodel.walletInfo.get()
                            viewmodelWalletInfoGet = viewmodelWalletInfo.get();
                        }
                }

                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.walletInfoLabel
                            viewmodelWalletInfoLabel = viewmodel.getWalletInfoLabel();
                        }
                        // Same re-observation for local field 4.
                        updateRegistration(4, viewmodelWalletInfoLabel);


                        if (viewmodelWalletInfoLabel != null) {
                            // read viewmodel.walletInfoLabel.get()
                            viewmodelWalletInfoLabelGet = viewmodelWalletInfoLabel.get();
                        }
                }
        }
        // With a null viewmodel the locals keep their initial values, so every text below is set
        // to null and the icon is GONE.
        if ((dirtyFlags & 0x62L) != 0) {

            this.ivWalletInfoAdditional.setVisibility(viewmodelWalletInfoAdditionalIvWalletInfoAdditionalAndroidViewViewGONEIvWalletInfoAdditionalAndroidViewViewVISIBLE);
            // The bottom text shows the same additional string whose emptiness decides the icon's
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletInfoBottom, viewmodelWalletInfoAdditionalGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletInfo, viewmodelWalletInfoGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletInfoLabel, viewmodelWalletInfoLabelGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletInfoSecondary, viewmodelWalletInfoSecondaryGet);
        }
        // Runs the included app bar's pending bindings after this screen's views are updated.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewmodel.walletInfoAdditional
        flag 2 (0x4L): viewmodel.walletInfoSecondary
        flag 3 (0x8L): viewmodel.walletInfo
        flag 4 (0x10L): viewmodel.walletInfoLabel
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(viewmodel.walletInfoAdditional.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(viewmodel.walletInfoAdditional.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
