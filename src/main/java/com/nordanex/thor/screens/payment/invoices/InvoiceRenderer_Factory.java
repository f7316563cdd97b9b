/*
 * Builds InvoiceRenderer objects that format invoices with a localisation service, a currency
 * formatter and a context. The three formatting helpers are resolved once per get(). The presenter
 * reaches the renderer as a provider and is resolved only when the renderer asks for it.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.content.Context;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new InvoiceRenderer on each get(); sharing comes from the binding's scope.
 */
public final class InvoiceRenderer_Factory implements Factory<InvoiceRenderer> {
  /**
   * Kept unresolved and passed through, so building a renderer never creates the presenter.
   */
  private final Provider<InvoicesPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<Context> contextProvider;

  public InvoiceRenderer_Factory(
      Provider<InvoicesPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<Context> contextProvider) {
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceRenderer get() {
    // presenterProvider goes in as it is; the other three are queried once each, in argument
    // order.
    return new InvoiceRenderer(presenterProvider, localisationServiceProvider.get(), priceFormatterProvider.get(), contextProvider.get());
  }

  public static InvoiceRenderer_Factory create(
      Provider<InvoicesPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<Context> contextProvider) {
    return new InvoiceRenderer_Factory(presenterProvider, localisationServiceProvider, priceFormatterProvider, contextProvider);
  }
}
