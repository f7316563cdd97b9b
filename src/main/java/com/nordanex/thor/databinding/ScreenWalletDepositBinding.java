/*
 * Declares the view references and two bindable variables, a deposit viewmodel and a deposit
 * controller, for the wallet deposit layout, and leaves how they are applied to a subclass through
 * the abstract setters. Each static inflate and bind method goes through the data binding library
 * with the screen_wallet_deposit layout id, so it yields an instance built for that layout. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenWalletDepositBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionRow;
    /**
     * A child binding for the included app bar layout, not a plain view.
     */
    @NonNull
    public final com.nordanex.thor.databinding.AppBarPlainBinding appBar;
    @NonNull
    public final android.widget.Button btnDeposit;
    @NonNull
    public final android.widget.EditText etAmount;
    @NonNull
    public final android.widget.LinearLayout llAmountSelection;
    /**
     * A view field named root, passed separately from the _root hierarchy given to the
     * constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView tvAmountLabel;
    @NonNull
    public final android.widget.TextView tvBallance;
    @NonNull
    public final android.widget.TextView tvBallanceLabel;
    @NonNull
    public final android.widget.TextView tvCurrency;
    // variables
    @Bindable
    protected com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel mViewmodel;
    /**
     * Both bindable fields are written by the subclass setters and returned unchanged by the
     * getters below.
     */
    @Bindable
    protected com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController mListener;

    /**
     * _localFieldCount is handed to the base class for the subclass's observed slots; each view
     * argument is stored as given.
     */
    protected ScreenWalletDepositBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actionRow, com.nordanex.thor.databinding.AppBarPlainBinding appBar, android.widget.Button btnDeposit, android.widget.EditText etAmount, android.widget.LinearLayout llAmountSelection, androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView tvAmountLabel, android.widget.TextView tvBallance, android.widget.TextView tvBallanceLabel, android.widget.TextView tvCurrency
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionRow = actionRow;
        this.appBar = appBar;
        this.btnDeposit = btnDeposit;
        this.etAmount = etAmount;
        this.llAmountSelection = llAmountSelection;
        this.root = root;
        this.tvAmountLabel = tvAmountLabel;
        this.tvBallance = tvBallance;
        this.tvBallanceLabel = tvBallanceLabel;
        this.tvCurrency = tvCurrency;
    }

    /**
     * Implemented by the subclass; getViewmodel returns whatever was last stored in mViewmodel.
     */
    public abstract void setViewmodel(@Nullable com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel viewmodel);
    @Nullable
    public com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setListener(@Nullable com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController listener);
    @Nullable
    public com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController getListener() {
        return mListener;
    }

    /**
     * Inflates under root and attaches to it only when attachToRoot is true.
     */
    @NonNull
    public static ScreenWalletDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component; the others pass the default
     * one.
     */
    @NonNull
    @Deprecated
    public static ScreenWalletDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ScreenWalletDepositBinding)androidx.databinding.ViewDataBinding.<ScreenWalletDepositBinding>inflateInternal(inflater, com.nordanex.thor.R.layout.screen_wallet_deposit, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ScreenWalletDepositBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenWalletDepositBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ScreenWalletDepositBinding)androidx.databinding.ViewDataBinding.<ScreenWalletDepositBinding>inflateInternal(inflater, com.nordanex.thor.R.layout.screen_wallet_deposit, null, false, component);
    }
    /**
     * Binds a view already inflated from screen_wallet_deposit; the cast assumes that layout.
     */
    @NonNull
    public static ScreenWalletDepositBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenWalletDepositBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ScreenWalletDepositBinding)bind(component, view, com.nordanex.thor.R.layout.screen_wallet_deposit);
    }
}
