/*
 * Produces FormProcessor instances that combine a FieldMapper with an auth repository, a
 * localisation service and a disposable manager. Each comes from its own provider when get() is
 * called, so a FormProcessor obtains its FieldMapper through whatever fieldMapperProvider
 * supplies.
 */
package com.nordanex.thor.util.custom_form;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormProcessor_Factory implements Factory<FormProcessor> {
  private final Provider<FieldMapper> fieldMapperProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Keeps the four providers unresolved until get().
   */
  public FormProcessor_Factory(Provider<FieldMapper> fieldMapperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.fieldMapperProvider = fieldMapperProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public FormProcessor get() {
    // Builds a new processor on each call, taking values from the providers in parameter order.
    // Whether two processors share a DisposableManager depends on that provider.
    return new FormProcessor(fieldMapperProvider.get(), authRepositoryProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  public static FormProcessor_Factory create(Provider<FieldMapper> fieldMapperProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // Equivalent to the constructor.
    return new FormProcessor_Factory(fieldMapperProvider, authRepositoryProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
