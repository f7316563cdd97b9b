/*
 * Supplies TranslationBindingAdapter instances to Dagger by calling
 * BindingModule.provideLocalisationBinding with a LocalisationService fetched from the stored
 * provider. get() does this on every call, while the static proxy method runs the same module
 * method with a service handed in directly; both reject a null result.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingModule_ProvideLocalisationBindingFactory implements Factory<TranslationBindingAdapter> {
  private final BindingModule module;

  private final Provider<LocalisationService> localisationServiceProvider;

  public BindingModule_ProvideLocalisationBindingFactory(BindingModule module,
      Provider<LocalisationService> localisationServiceProvider) {

    this.module = module;
    this.localisationServiceProvider = localisationServiceProvider;

  }

  @Override
  public TranslationBindingAdapter get() {

    // The provider is read at each get(), and a null from the module throws a NullPointerException
    // with this message instead of being passed on.
    return Preconditions.checkNotNull(module.provideLocalisationBinding(localisationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule_ProvideLocalisationBindingFactory create(BindingModule module,
      Provider<LocalisationService> localisationServiceProvider) {

    return new BindingModule_ProvideLocalisationBindingFactory(module, localisationServiceProvider);
  }

  public static TranslationBindingAdapter proxyProvideLocalisationBinding(BindingModule instance,
      LocalisationService localisationService) {

    return Preconditions.checkNotNull(instance.provideLocalisationBinding(localisationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
