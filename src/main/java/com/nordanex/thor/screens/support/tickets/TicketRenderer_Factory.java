/*
 * Builds a TicketRenderer from three providers. Each get() resolves the date-time formatter and
 * the localisation service right away. The TicketsPresenter provider itself is handed over
 * unresolved, so the renderer decides when, and how often, a presenter is obtained.
 */
package com.nordanex.thor.screens.support.tickets;

import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketRenderer_Factory implements Factory<TicketRenderer> {
  private final Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<TicketsPresenter> presenterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public TicketRenderer_Factory(Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider,
      Provider<TicketsPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public TicketRenderer get() {
    // The presenter goes in as a Provider rather than through presenterProvider.get(). This keeps
    // presenter creation out of renderer construction, while each get() still builds a new
    // renderer.
    return new TicketRenderer(dateTimeFormatterProvider.get(), presenterProvider, localisationServiceProvider.get());
  }

  /**
   * This is a plain constructor call. It resolves nothing, so the providers may still be unbound
   * when create runs, as long as they are bound before get() is first called.
   */
  public static TicketRenderer_Factory create(
      Provider<SimpleDateTimeFormatter> dateTimeFormatterProvider,
      Provider<TicketsPresenter> presenterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new TicketRenderer_Factory(dateTimeFormatterProvider, presenterProvider, localisationServiceProvider);
  }
}
