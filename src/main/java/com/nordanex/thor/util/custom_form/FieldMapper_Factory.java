/*
 * Gives out FieldMapper instances, each built from five dependencies: a localisation service, a
 * public repository, a screen navigator, an API placeholder replacer and a Moshi instance. The
 * factory only stores providers. Each get() call pulls one value from every provider and passes
 * them to the FieldMapper constructor.
 */
package com.nordanex.thor.util.custom_form;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldMapper_Factory implements Factory<FieldMapper> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Stores the providers without calling them, so dependency lookup waits until the first get().
   */
  public FieldMapper_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider,
      Provider<Moshi> moshiProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.apiPlaceholderReplacerProvider = apiPlaceholderReplacerProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FieldMapper get() {
    // A new FieldMapper per call. Providers are called in parameter order, from localisation
    // service to Moshi, and an exception from one stops the rest. Sharing of, for example, the
    // Moshi instance between mappers depends on what moshiProvider returns.
    return new FieldMapper(localisationServiceProvider.get(), duskyPublicRepositoryProvider.get(), screenNavigatorProvider.get(), apiPlaceholderReplacerProvider.get(), moshiProvider.get());
  }

  public static FieldMapper_Factory create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider,
      Provider<Moshi> moshiProvider) {
    // Static shortcut to the constructor with identical parameter order.
    return new FieldMapper_Factory(localisationServiceProvider, duskyPublicRepositoryProvider, screenNavigatorProvider, apiPlaceholderReplacerProvider, moshiProvider);
  }
}
