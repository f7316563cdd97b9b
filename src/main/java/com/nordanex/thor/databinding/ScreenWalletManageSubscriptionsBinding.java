/*
 * Abstract data-binding class for the wallet subscriptions screen layout. It holds final
 * references to the inflated app bar binding, the list, three text views and the background view,
 * plus the bindable viewmodel. The static inflate and bind methods create instances through
 * ViewDataBinding, using the default binding component when none is given, and a concrete subclass
 * supplies setViewmodel.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel;

public abstract class ScreenWalletManageSubscriptionsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarPlainBinding appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSubscriptionActivationDate;
    @NonNull
    public final TextView tvSubscriptionDescription;
    @NonNull
    public final TextView tvSubscriptionTitle;
    @NonNull
    public final View walletBackground;
    /**
     * Set through the subclass's setViewmodel and null until then, so getViewmodel can return
     * null.
     */
    @Bindable
    protected WalletSubscriptionsViewModel mViewmodel;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * view arguments are stored unchanged.
     */
    protected ScreenWalletManageSubscriptionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarPlainBinding appBar, RecyclerView recyclerView,
        TextView tvSubscriptionActivationDate, TextView tvSubscriptionDescription,
        TextView tvSubscriptionTitle, View walletBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.tvSubscriptionActivationDate = tvSubscriptionActivationDate;
        this.tvSubscriptionDescription = tvSubscriptionDescription;
        this.tvSubscriptionTitle = tvSubscriptionTitle;
        this.walletBackground = walletBackground;
    }
    public abstract void setViewmodel(@Nullable WalletSubscriptionsViewModel viewmodel);
    @Nullable
    public WalletSubscriptionsViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. This form passes the default
        // binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScreenWalletManageSubscriptionsBinding>inflateInternal(inflater, R.layout.screen_wallet_manage_subscriptions, root, attachToRoot, component);
    }
    @NonNull
    public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenWalletManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ScreenWalletManageSubscriptionsBinding>inflateInternal(inflater, R.layout.screen_wallet_manage_subscriptions, null, false, component);
    }
    @NonNull
    public static ScreenWalletManageSubscriptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScreenWalletManageSubscriptionsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an already inflated view. The cast assumes the view came from the
        // screen_wallet_manage_subscriptions layout.
        return (ScreenWalletManageSubscriptionsBinding)bind(component, view, R.layout.screen_wallet_manage_subscriptions);
    }
}
