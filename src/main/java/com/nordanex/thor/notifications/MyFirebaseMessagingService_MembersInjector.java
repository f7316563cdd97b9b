/*
 * Fills four fields of a MyFirebaseMessagingService after the object exists, rather than passing
 * them to a constructor. The injector keeps one Provider per field from construction.
 * injectMembers asks each provider for a value and passes it to a public static setter that writes
 * the field directly. The setters can also be called on their own with a ready value.
 */
package com.nordanex.thor.notifications;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again. Whether
   * that gives a new object or a shared one depends on the binding's scope.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthPreferences> authPreferencesProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
  }

  /**
   * Static form of the constructor that returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthPreferences> authPreferencesProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider) {
    return new MyFirebaseMessagingService_MembersInjector(authRepositoryProvider, authPreferencesProvider, localisationServiceProvider, duskyPrivateRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Values are fetched only here, so a binding that fails to build shows up during injection,
    // not when the injector is made. No setter reads another field, so this order carries no
    // dependency.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAuthPreferences(instance, authPreferencesProvider.get());
    injectLocalisationService(instance, localisationServiceProvider.get());
    injectDuskyPrivateRepository(instance, duskyPrivateRepositoryProvider.get());
  }

  public static void injectAuthRepository(MyFirebaseMessagingService instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAuthPreferences(MyFirebaseMessagingService instance,
      AuthPreferences authPreferences) {
    instance.authPreferences = authPreferences;
  }

  public static void injectLocalisationService(MyFirebaseMessagingService instance,
      LocalisationService localisationService) {
    instance.localisationService = localisationService;
  }

  public static void injectDuskyPrivateRepository(MyFirebaseMessagingService instance,
      DuskyPrivateRepository duskyPrivateRepository) {
    instance.duskyPrivateRepository = duskyPrivateRepository;
  }
}
