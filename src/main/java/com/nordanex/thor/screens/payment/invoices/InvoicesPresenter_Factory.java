/*
 * Builds an InvoicesPresenter from seventeen injected javax.inject Providers, plugging it into a
 * Dagger graph as a Factory. The constructor and the static create only store the providers, so no
 * dependency is built until get() is called. Each get() asks every provider for a value and passes
 * the values positionally into a new InvoicesPresenter. Repeated calls therefore give separate
 * presenters, and whether they share dependencies depends only on how each provider is scoped.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.app.Activity;
import android.content.Context;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.downloaders.InvoiceDownloader;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Fields are final and set once, so a factory instance keeps the same providers for its whole
 * life.
 */
public final class InvoicesPresenter_Factory implements Factory<InvoicesPresenter> {
  private final Provider<Settings> settingsProvider;

  /**
   * Its type matches what InvoicesViewModel_Factory produces, and that factory returns a new view
   * model on every get().
   */
  private final Provider<InvoicesViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InvoiceDataSourceFactory> dataSourceFactoryProvider;

  /**
   * Its type matches what InvoicesScreenModule_ProvideDataSourceFactory produces, so a null data
   * source would already fail in that factory.
   */
  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Both an Activity and a plain Context are injected as separate providers, so the presenter may
   * receive two different objects for them.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<AuthRepository> authProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InvoiceDownloader> invoiceDownloaderProvider;

  /**
   * Its type matches what InvoicesScreenModule_ProvideInvoicesRepoFactory produces.
   */
  private final Provider<CrudRepository<RecyclerItem>> invoiceRepoProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<EService> eServiceProvider;

  /**
   * Providers are stored without null checks or calls to get(), so a missing binding only shows up
   * when get() runs.
   */
  public InvoicesPresenter_Factory(Provider<Settings> settingsProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoiceDataSourceFactory> dataSourceFactoryProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<AuthRepository> authProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InvoiceDownloader> invoiceDownloaderProvider,
      Provider<CrudRepository<RecyclerItem>> invoiceRepoProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<EService> eServiceProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.authProvider = authProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.invoiceDownloaderProvider = invoiceDownloaderProvider;
    this.invoiceRepoProvider = invoiceRepoProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.eServiceProvider = eServiceProvider;
  }

  @Override
  public InvoicesPresenter get() {
    // Each provider is read exactly once per presenter, in the order the presenter constructor
    // declares its parameters. If one provider throws, no presenter is returned, and any values
    // already fetched are not passed on.
    return new InvoicesPresenter(
        settingsProvider.get(), 
        viewModelProvider.get(), 
        screenNavigatorProvider.get(), 
        dataSourceFactoryProvider.get(), 
        dataSourceProvider.get(), 
        contextProvider.get(), 
        activityProvider.get(), 
        authProvider.get(), 
        disposableManagerProvider.get(), 
        invoiceDownloaderProvider.get(), 
        invoiceRepoProvider.get(), 
        paymentRepositoryProvider.get(), 
        activityViewModelProvider.get(), 
        braintreeHandlerProvider.get(), 
        duskyPrivateRequesterProvider.get(), 
        privateRepositoryProvider.get(), 
        eServiceProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor, taking the same seventeen providers in
   * the same order.
   */
  public static InvoicesPresenter_Factory create(Provider<Settings> settingsProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoiceDataSourceFactory> dataSourceFactoryProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<AuthRepository> authProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InvoiceDownloader> invoiceDownloaderProvider,
      Provider<CrudRepository<RecyclerItem>> invoiceRepoProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<EService> eServiceProvider) {
    return new InvoicesPresenter_Factory(settingsProvider, viewModelProvider, screenNavigatorProvider, dataSourceFactoryProvider, dataSourceProvider, contextProvider, activityProvider, authProvider, disposableManagerProvider, invoiceDownloaderProvider, invoiceRepoProvider, paymentRepositoryProvider, activityViewModelProvider, braintreeHandlerProvider, duskyPrivateRequesterProvider, privateRepositoryProvider, eServiceProvider);
  }
}
