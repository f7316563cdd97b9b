/*
 * Fills the localisationService field of a BaseTranslationController for Dagger: the injector
 * built by create holds a provider, and injectMembers takes one LocalisationService from it per
 * call and writes it straight into the field.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTranslationController_MembersInjector implements MembersInjector<BaseTranslationController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  public BaseTranslationController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider) {

    this.localisationServiceProvider = localisationServiceProvider;

  }

  public static MembersInjector<BaseTranslationController> create(
      Provider<LocalisationService> localisationServiceProvider) {

    return new BaseTranslationController_MembersInjector(localisationServiceProvider);
  }

  @Override
  public void injectMembers(BaseTranslationController instance) {
    // A fresh get() runs on each injection, so whether controllers share one service depends on
    // how that provider is scoped.
    injectLocalisationService(instance, localisationServiceProvider.get());
  }

  public static void injectLocalisationService(BaseTranslationController instance,
      LocalisationService localisationService) {
    instance.localisationService = localisationService;
  }
}
