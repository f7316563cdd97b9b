/*
 * Binds the wallet deposit screen's views to a WalletDepositViewModel and a
 * WalletDepositController, keeping them in step through a bitmask of dirty flags. Setters,
 * observable-field callbacks and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears that mask, re-reads only the viewmodel
 * fields whose bits are set, and pushes their values into the views. Two inverse listeners carry
 * user edits of the amount field and the amount label back into the viewmodel, and a click on the
 * deposit button is routed to the controller. The included app bar binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this binding.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated click listener's callback interface; the button listener built in the
 * constructor is created with this instance and source id 1.
 */
public class ScreenWalletDepositBindingImpl extends ScreenWalletDepositBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    /**
     * Include table for mapBindings: the root at slot 0 includes the app_bar_plain layout, whose
     * binding lands in slot 7 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover the root, six tagged views, the included app bar and the two views found
        // only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {7},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // Views that have ids but no bindings, mapped to slots 8 and 9 so the constructor can hand
        // them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.action_row, 8);
        sViewsWithIds.put(com.nordanex.thor.R.id.ll_amount_selection, 9);
    }
    /**
     * Button click listener, created once in the constructor and attached to btnDeposit only in
     * the full-invalidation branch of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.selectedAmount
            //         is viewmodel.selectedAmount.set(callbackArg_0)
            double callbackArg_0 = com.nordanex.thor.util.extensions.BindingExtensionsKt.getIntegerValue(etAmount);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel viewmodel = mViewmodel;
            // viewmodel.selectedAmount != null
            boolean viewmodelSelectedAmountJavaLangObjectNull = false;
            // viewmodel.selectedAmount
            androidx.databinding.ObservableField<java.lang.Double> viewmodelSelectedAmount = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSelectedAmount = viewmodel.getSelectedAmount();

                viewmodelSelectedAmountJavaLangObjectNull = (viewmodelSelectedAmount) != (null);
                if (viewmodelSelectedAmountJavaLangObjectNull) {




                    // This binding observes this field under registration 1, so the write also
                    // comes back through onChangeViewmodelSelectedAmount, which can schedule a
                    // rebind of the text colour and max size.
                    viewmodelSelectedAmount.set(((java.lang.Double) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the amount label TextView: its text string is written into
     * viewmodel.amountTrans, and nothing is stored when the viewmodel or that field is null.
     */
    private androidx.databinding.InverseBindingListener tvAmountLabelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.amountTrans
            //         is viewmodel.amountTrans.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAmountLabel);
            // localize variables for thread safety
            // viewmodel.amountTrans != null
            boolean viewmodelAmountTransJavaLangObjectNull = false;
            // viewmodel
            com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.amountTrans
            androidx.databinding.ObservableField<java.lang.String> viewmodelAmountTrans = null;


            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAmountTrans = viewmodel.getAmountTrans();

                viewmodelAmountTransJavaLangObjectNull = (viewmodelAmountTrans) != (null);
                if (viewmodelAmountTransJavaLangObjectNull) {




                    viewmodelAmountTrans.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bitmask; the flag mapping at the end of the class lists what each bit means.
     * It starts with every bit set, but the constructor's call to invalidateAll replaces it with
     * 0x800.
     */
    private long mDirtyFlags = -1L;

    public ScreenWalletDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array using the include table and
        // the id table above, then the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScreenWalletDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields, ids 0 to 8, which match the cases in
        // onFieldChange. Array slots are 0 for the root layout, 1 to 6 for the tagged views, 7 for
        // the included app bar, and 8 and 9 for the views found by id.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as a child, so its changes and rebinds are tied to this
        // binding.
        setContainedBinding(this.appBar);
        // Clears the binding tags that mapBindings used to locate these views.
        this.btnDeposit.setTag(null);
        this.etAmount.setTag(null);
        this.root.setTag(null);
        this.tvAmountLabel.setTag(null);
        this.tvBallance.setTag(null);
        this.tvBallanceLabel.setTag(null);
        this.tvCurrency.setTag(null);
        // Tags the root view with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback24 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. The click listener must already exist at this point,
        // because the 0x800 branch of executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are discarded. Nothing is
                // lost, because 0x800 is part of every field mask: the next pass re-reads every
                // field and also reinstalls the click listener and the text watchers.
                mDirtyFlags = 0x800L;
        }
        // The included app bar is invalidated as well, since it tracks its own pending state
        // separately.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if any bit is set here or if the included app bar still has
            // unbound changes.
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
        // Maps the layout's variable ids: 9 is the controller and 21 is the viewmodel. Any other
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setListener((com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController) variable);
        }
        else if (21 == variableId) {
            setViewmodel((com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests flag 0x200. The click handler reads mListener at
            // click time, so no view needs updating when the controller changes.
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged tells observers of this binding that variable 9 changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x400 is in every field mask, since each mask is 0xc00 plus one field bit. A
            // new viewmodel therefore makes the next pass re-read and re-register all eight
            // fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included app bar so that both bindings observe with the same
     * lifecycle owner.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration in executeBindings: 1
        // to 8 for the viewmodel fields and 0 for the app bar. Unknown ids return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelSelectedAmount((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewmodelDepositEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelCurrencySymbol((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelDepositTrans((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelAmountTrans((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelBalanceTrans((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler below marks a single bit, and only for BR._all notifications. It
     * returns true so that the base class requests a rebind; other field ids return false. For
     * example, a change to viewmodel.balance sets 0x100, and only the 0xd00 read and write
     * branches run.
     */
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xdfe mask and no view write tests it; the app
                    // bar's own bindings run through executeBindingsOn at the end of
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedAmount(androidx.databinding.ObservableField<java.lang.Double> ViewmodelSelectedAmount, int fieldId) {
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDepositEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelDepositEnabled, int fieldId) {
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrencySymbol(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrencySymbol, int fieldId) {
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDepositTrans(androidx.databinding.ObservableField<java.lang.String> ViewmodelDepositTrans, int fieldId) {
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAmountTrans(androidx.databinding.ObservableField<java.lang.String> ViewmodelAmountTrans, int fieldId) {
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBalanceTrans(androidx.databinding.ObservableField<java.lang.String> ViewmodelBalanceTrans, int fieldId) {
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBalance(androidx.databinding.ObservableField<java.lang.String> ViewmodelBalance, int fieldId) {
        if (fieldId == com.nordanex.thor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock. Any change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        // viewmodel = WalletDepositViewModel
        com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.selectedAmount
        androidx.databinding.ObservableField<java.lang.Double> viewmodelSelectedAmount = null;
        // viewmodel.selectedAmount != null
        boolean viewmodelSelectedAmountJavaLangObjectNull = false;
        // viewmodel.selectedAmount.get()
        java.lang.Double viewmodelSelectedAmountGet = null;
        // safeUnbox(viewmodel.selectedAmount.get())
        double viewmodelSelectedAmountUnboxed = 0.0;
        // safeUnbox(viewmodel.selectedAmount.get()) == 0.0
        boolean viewmodelSelectedAmountIsZero = false;
        // text color of etAmount
        int etAmountTextColor = 0;
        // viewmodel.depositEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelDepositEnabled = null;
        // viewmodel.depositEnabled != null
        boolean viewmodelDepositEnabledJavaLangObjectNull = false;
        // viewmodel.depositEnabled.get()
        java.lang.Boolean viewmodelDepositEnabledGet = null;
        // safeUnbox(viewmodel.depositEnabled.get())
        boolean viewmodelDepositEnabledNegated = false;
        // viewmodel.currencySymbol
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrencySymbol = null;
        // viewmodel.currencySymbol != null
        boolean viewmodelCurrencySymbolJavaLangObjectNull = false;
        // viewmodel.currencySymbol.get()
        java.lang.String viewmodelCurrencySymbolGet = null;
        // viewmodel.isLoading
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsLoading = null;
        // viewmodel.isLoading != null
        boolean viewmodelIsLoadingJavaLangObjectNull = false;
        // viewmodel.isLoading.get()
        java.lang.Boolean viewmodelIsLoadingGet = null;
        // viewmodel.depositTrans
        androidx.databinding.ObservableField<java.lang.String> viewmodelDepositTrans = null;
        // viewmodel.depositTrans != null
        boolean viewmodelDepositTransJavaLangObjectNull = false;
        // viewmodel.depositTrans.get()
        java.lang.String viewmodelDepositTransGet = null;
        // viewmodel.amountTrans
        androidx.databinding.ObservableField<java.lang.String> viewmodelAmountTrans = null;
        // viewmodel.amountTrans != null
        boolean viewmodelAmountTransJavaLangObjectNull = false;
        // viewmodel.amountTrans.get()
        java.lang.String viewmodelAmountTransGet = null;
        // viewmodel.balanceTrans
        androidx.databinding.ObservableField<java.lang.String> viewmodelBalanceTrans = null;
        // viewmodel.balanceTrans != null
        boolean viewmodelBalanceTransJavaLangObjectNull = false;
        // viewmodel.balanceTrans.get()
        java.lang.String viewmodelBalanceTransGet = null;
        // viewmodel.balance
        androidx.databinding.ObservableField<java.lang.String> viewmodelBalance = null;
        // viewmodel.balance != null
        boolean viewmodelBalanceJavaLangObjectNull = false;
        // viewmodel.balance.get()
        java.lang.String viewmodelBalanceGet = null;

        // 0xdfe covers the field bits 0x2 to 0x100 plus 0x400 and 0x800. The app bar bit 0x1 and
        // the listener bit 0x200 on their own skip all viewmodel reads.
        if ((dirtyFlags & 0xdfeL) != 0) {


            // The viewmodel reference and its null check are shared by every field branch below,
            // so they are read once whenever any of those branches will run.
            if (((dirtyFlags & 0xc02L) != 0) || ((dirtyFlags & 0xc04L) != 0) || ((dirtyFlags & 0xc08L) != 0)
                    || ((dirtyFlags & 0xc10L) != 0) || ((dirtyFlags & 0xc20L) != 0) || ((dirtyFlags & 0xc40L) != 0)
                    || ((dirtyFlags & 0xc80L) != 0) || ((dirtyFlags & 0xd00L) != 0)) {

                        // read viewmodel
                        viewmodel = mViewmodel;

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
            }


            // Every field branch follows this pattern. Its mask is 0xc00 plus the field's bit, so
            // it runs on a full invalidation, on a new viewmodel, or when that field changed. With
            // a null viewmodel the field stays null and so does the value that is read.
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.selectedAmount
                    viewmodelSelectedAmount = viewmodel.getSelectedAmount();
                }
                // Re-subscribes registration 1 to the current field object. When the viewmodel has
                // been replaced, this moves observation off the old viewmodel's field.
                updateRegistration(1, viewmodelSelectedAmount);

                    // read viewmodel.selectedAmount != null
                    viewmodelSelectedAmountJavaLangObjectNull = (viewmodelSelectedAmount) != (null);


                // read viewmodel.selectedAmount != null ? viewmodel.selectedAmount.get() : null & viewmodel.selectedAmount != null
                if (viewmodelSelectedAmountJavaLangObjectNull) {

                        // read viewmodel.selectedAmount.get()
                        viewmodelSelectedAmountGet = viewmodelSelectedAmount.get();
                }

                // read safeUnbox(viewmodel.selectedAmount.get())
                viewmodelSelectedAmountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectedAmountGet);

                // Worked case: a null or 0.0 amount gives true here and the textLessImportant
                // colour; an amount of 25.0 gives false, the textImportant colour, and later
                // setMaxSize with 25.0.
                viewmodelSelectedAmountIsZero = (viewmodelSelectedAmountUnboxed) == (0.0);

                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewmodelSelectedAmountIsZero) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // an empty amount is shown in the less important text color
                if (viewmodelSelectedAmountIsZero) {
                    etAmountTextColor = getColorFromResource(this.etAmount, com.nordanex.thor.R.color.textLessImportant);
                }
                else {
                    etAmountTextColor = getColorFromResource(this.etAmount, com.nordanex.thor.R.color.textImportant);
                }
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.depositEnabled
                    viewmodelDepositEnabled = viewmodel.getDepositEnabled();
                }
                updateRegistration(2, viewmodelDepositEnabled);

                    // read viewmodel.depositEnabled != null
                    viewmodelDepositEnabledJavaLangObjectNull = (viewmodelDepositEnabled) != (null);


                // read viewmodel.depositEnabled != null ? viewmodel.depositEnabled.get() : null & viewmodel.depositEnabled != null
                if (viewmodelDepositEnabledJavaLangObjectNull) {

                        // read viewmodel.depositEnabled.get()
                        viewmodelDepositEnabledGet = viewmodelDepositEnabled.get();
                }

                // read viewmodel.depositEnabled.get()
                viewmodelDepositEnabledNegated = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDepositEnabledGet)));
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.currencySymbol
                    viewmodelCurrencySymbol = viewmodel.getCurrencySymbol();
                }
                updateRegistration(3, viewmodelCurrencySymbol);

                    // read viewmodel.currencySymbol != null
                    viewmodelCurrencySymbolJavaLangObjectNull = (viewmodelCurrencySymbol) != (null);


                // read viewmodel.currencySymbol != null ? viewmodel.currencySymbol.get() : null & viewmodel.currencySymbol != null
                if (viewmodelCurrencySymbolJavaLangObjectNull) {

                        // read viewmodel.currencySymbol.get()
                        viewmodelCurrencySymbolGet = viewmodelCurrencySymbol.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                // Registration 4. A null value read here is passed unchanged to the app bar's
                // setLoading.
                updateRegistration(4, viewmodelIsLoading);

                    // read viewmodel.isLoading != null
                    viewmodelIsLoadingJavaLangObjectNull = (viewmodelIsLoading) != (null);


                // read viewmodel.isLoading != null ? viewmodel.isLoading.get() : null & viewmodel.isLoading != null
                if (viewmodelIsLoadingJavaLangObjectNull) {

                        // read viewmodel.isLoading.get()
                        viewmodelIsLoadingGet = viewmodelIsLoading.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.depositTrans
                    viewmodelDepositTrans = viewmodel.getDepositTrans();
                }
                updateRegistration(5, viewmodelDepositTrans);

                    // read viewmodel.depositTrans != null
                    viewmodelDepositTransJavaLangObjectNull = (viewmodelDepositTrans) != (null);


                // read viewmodel.depositTrans != null ? viewmodel.depositTrans.get() : null & viewmodel.depositTrans != null
                if (viewmodelDepositTransJavaLangObjectNull) {

                        // read viewmodel.depositTrans.get()
                        viewmodelDepositTransGet = viewmodelDepositTrans.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.amountTrans
                    viewmodelAmountTrans = viewmodel.getAmountTrans();
                }
                updateRegistration(6, viewmodelAmountTrans);

                    // read viewmodel.amountTrans != null
                    viewmodelAmountTransJavaLangObjectNull = (viewmodelAmountTrans) != (null);


                // read viewmodel.amountTrans != null ? viewmodel.amountTrans.get() : null & viewmodel.amountTrans != null
                if (viewmodelAmountTransJavaLangObjectNull) {

                        // read viewmodel.amountTrans.get()
                        viewmodelAmountTransGet = viewmodelAmountTrans.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.balanceTrans
                    viewmodelBalanceTrans = viewmodel.getBalanceTrans();
                }
                updateRegistration(7, viewmodelBalanceTrans);

                    // read viewmodel.balanceTrans != null
                    viewmodelBalanceTransJavaLangObjectNull = (viewmodelBalanceTrans) != (null);


                // read viewmodel.balanceTrans != null ? viewmodel.balanceTrans.get() : null & viewmodel.balanceTrans != null
                if (viewmodelBalanceTransJavaLangObjectNull) {

                        // read viewmodel.balanceTrans.get()
                        viewmodelBalanceTransGet = viewmodelBalanceTrans.get();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.balance
                    viewmodelBalance = viewmodel.getBalance();
                }
                updateRegistration(8, viewmodelBalance);

                    // read viewmodel.balance != null
                    viewmodelBalanceJavaLangObjectNull = (viewmodelBalance) != (null);


                // read viewmodel.balance != null ? viewmodel.balance.get() : null & viewmodel.balance != null
                if (viewmodelBalanceJavaLangObjectNull) {

                        // read viewmodel.balance.get()
                        viewmodelBalanceGet = viewmodelBalance.get();
                }
            }
        }
        // View writes happen after all reads. Each one is guarded by the same mask as the read
        // that produced its value, so a view is touched only when its source could have changed.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.appBar.setLoading(viewmodelIsLoadingGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDeposit, viewmodelDepositTransGet);
        }
        // Only a full invalidation attaches the click listener and the two text watchers, so they
        // are installed once per invalidateAll rather than on every pass.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnDeposit.setOnClickListener(mCallback24);
            // After each text change the watcher calls etAmountandroidTextAttrChanged, which
            // writes the converted amount back into the viewmodel; the before, on and after text
            // hooks are not used.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAmountLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAmountLabelandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Receives the unboxed depositEnabled value, which is false when the field or its
            // value is null.
            this.btnDeposit.setEnabled(viewmodelDepositEnabledNegated);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.etAmount.setTextColor(etAmountTextColor);
            // The max size is given the same unboxed amount that chose the colour, for example 0.0
            // when selectedAmount is null.
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setMaxSize(this.etAmount, viewmodelSelectedAmountUnboxed);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountLabel, viewmodelAmountTransGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBallance, viewmodelBalanceGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBallanceLabel, viewmodelBalanceTransGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, viewmodelCurrencySymbolGet);
        }
        // Runs the included app bar's pending bindings last, after this layout's views have been
        // updated.
        executeBindingsOn(appBar);
    }
    /**
     * sourceId is ignored because the deposit button's listener is the only callback built here.
     * If no controller is set, a click does nothing; otherwise onDepositClicked is called on the
     * controller held at click time.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onDepositClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewmodel.selectedAmount
        flag 2 (0x4L): viewmodel.depositEnabled
        flag 3 (0x8L): viewmodel.currencySymbol
        flag 4 (0x10L): viewmodel.isLoading()
        flag 5 (0x20L): viewmodel.depositTrans
        flag 6 (0x40L): viewmodel.amountTrans
        flag 7 (0x80L): viewmodel.balanceTrans
        flag 8 (0x100L): viewmodel.balance
        flag 9 (0x200L): listener
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): selected amount is not zero
        flag 13 (0x2000L): selected amount is zero
    flag mapping end*/
}
