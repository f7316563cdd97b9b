/*
 * Dagger members injector for ScanController. It keeps one Provider per field and, in
 * injectMembers, fetches each dependency once and writes it in order. The base fields go first
 * through the base classes' injectors: localisation, then context, notification handler and
 * activity view model. The scan fields follow through the static inject methods here, which assign
 * the fields directly and can be called on their own.
 */
package com.nordanex.thor.ui.scan;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base compose screen members, then the scan members.
 */
public final class ScanController_MembersInjector implements MembersInjector<ScanController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * This is a second ActivityViewModel provider, separate from activityViewModelProvider. The two
   * fields hold the same object only if the bindings make them so.
   */
  private final Provider<ActivityViewModel> rootViewModelProvider;

  /**
   * The parameter order matches the field order and the order used by create.
   */
  public ScanController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.rootViewModelProvider = rootViewModelProvider;
  }

  /**
   * Static factory used by the component. It only stores the providers, so building the injector
   * resolves nothing.
   */
  public static MembersInjector<ScanController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    return new ScanController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, privateRepositoryProvider, screenNavigatorProvider, rootViewModelProvider);
  }

  @Override
  public void injectMembers(ScanController instance) {
    // Base fields are written before the scan fields, in the order the base injectors expect.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // A separate get() is made from activityViewModelProvider's above, so an unscoped binding
    // would give two distinct objects.
    injectRootViewModel(instance, rootViewModelProvider.get());
  }

  /**
   * Direct field writes require these ScanController fields to be visible to this package.
   */
  public static void injectPrivateRepository(ScanController instance, DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }

  public static void injectScreenNavigator(ScanController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectRootViewModel(ScanController instance, ActivityViewModel rootViewModel) {
    instance.rootViewModel = rootViewModel;
  }
}
