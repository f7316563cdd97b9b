/*
 * Declares typed references for the wallet screen, a bindable view-model property and static
 * factories. A concrete subclass passes nine views, including the nested app bar binding, to the
 * protected constructor, and each is assigned once. It must also implement setViewmodel, while
 * getViewmodel just returns the stored field. Inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.screen_wallet. Bind overloads attach to an
 * existing view and cast the result.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.payment.wallet.WalletViewModel;

@SuppressWarnings("unchecked")
public abstract class ScreenWalletBinding extends ViewDataBinding {
  /**
   * A binding for the included app bar layout rather than a plain view.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final ImageView ivWalletDeco;

  @NonNull
  public final ImageView ivWalletInfoAdditional;

  /**
   * The list's adapter and layout manager are not set here; whoever uses this binding must supply
   * them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWalletInfo;

  @NonNull
  public final TextView tvWalletInfoBottom;

  @NonNull
  public final TextView tvWalletInfoLabel;

  @NonNull
  public final TextView tvWalletInfoSecondary;

  /**
   * Typed as a plain View, so only View-level properties are reachable through it.
   */
  @NonNull
  public final View walletBackground;

  /**
   * Protected so the concrete subclass can store the model. It stays null until a value is
   * assigned.
   */
  @Bindable
  protected WalletViewModel mViewmodel;

  protected ScreenWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, ImageView ivWalletDeco, ImageView ivWalletInfoAdditional,
      RecyclerView recyclerView, TextView tvWalletInfo, TextView tvWalletInfoBottom,
      TextView tvWalletInfoLabel, TextView tvWalletInfoSecondary, View walletBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivWalletDeco = ivWalletDeco;
    this.ivWalletInfoAdditional = ivWalletInfoAdditional;
    this.recyclerView = recyclerView;
    this.tvWalletInfo = tvWalletInfo;
    this.tvWalletInfoBottom = tvWalletInfoBottom;
    this.tvWalletInfoLabel = tvWalletInfoLabel;
    this.tvWalletInfoSecondary = tvWalletInfoSecondary;
    this.walletBackground = walletBackground;
  }

  /**
   * Abstract because storing the model and scheduling a rebind happen in the concrete subclass.
   */
  public abstract void setViewmodel(@Nullable WalletViewModel viewmodel);

  @Nullable
  public WalletViewModel getViewmodel() {
    // Returns null until a model has been set.
    return mViewmodel;
  }

  @NonNull
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ScreenWalletBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root supplies only layout parameters and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.screen_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ScreenWalletBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.screen_wallet, null, false, component);
  }

  public static ScreenWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ScreenWalletBinding#bind(View)}
   */
  @Deprecated
  public static ScreenWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from screen_wallet.
    return (ScreenWalletBinding)bind(component, view, R.layout.screen_wallet);
  }
}
