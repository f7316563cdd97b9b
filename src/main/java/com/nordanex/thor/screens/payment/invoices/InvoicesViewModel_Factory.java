/*
 * Stateless factory: create always returns the one shared INSTANCE, while get builds a new
 * InvoicesViewModel each time.
 */
package com.nordanex.thor.screens.payment.invoices;

import dagger.internal.Factory;

public final class InvoicesViewModel_Factory implements Factory<InvoicesViewModel> {
  private static final InvoicesViewModel_Factory INSTANCE = new InvoicesViewModel_Factory();

  @Override
  public InvoicesViewModel get() {
    return new InvoicesViewModel();
  }

  public static InvoicesViewModel_Factory create() {
    return INSTANCE;
  }
}
