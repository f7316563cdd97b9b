/*
 * Fills the four injected fields of a BaseComposeController: the localisation service through
 * BaseTranslationController's static injector, and the context, notification handler and activity
 * view model through this class's own static setters. Each injectMembers call reads every provider
 * once and writes the results directly into the controller's fields.
 */
package com.nordanex.thor.base;

import android.content.Context;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the binding controller injector, this one has no lifecycle task set and adds a
 * notification handler.
 */
public final class BaseComposeController_MembersInjector implements MembersInjector<BaseComposeController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Only stores the providers; no dependency is resolved at construction.
   */
  public BaseComposeController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * A static factory taking the same four providers as the constructor.
   */
  public static MembersInjector<BaseComposeController> create(
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new BaseComposeController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider);
  }

  @Override
  public void injectMembers(BaseComposeController instance) {
    // The localisation field belongs to the shared translation base class, so its setter is reused
    // here instead of being defined again.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    injectContext(instance, contextProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectActivityViewModel(instance, activityViewModelProvider.get());
  }

  /**
   * Each setter writes one field, which lets another injector fill a single inherited field.
   */
  public static void injectContext(BaseComposeController instance, Context context) {
    instance.context = context;
  }

  public static void injectNotificationHandler(BaseComposeController instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectActivityViewModel(BaseComposeController instance,
      ActivityViewModel activityViewModel) {
    instance.activityViewModel = activityViewModel;
  }
}
