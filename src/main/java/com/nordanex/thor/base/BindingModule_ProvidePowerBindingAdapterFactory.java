/*
 * Supplies PowerBindingAdapter instances to Dagger by calling
 * BindingModule.providePowerBindingAdapter with a UnitFormatter from the stored provider. The
 * module and provider are fixed at construction; get() and the static proxy differ only in where
 * the formatter comes from.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingModule_ProvidePowerBindingAdapterFactory implements Factory<PowerBindingAdapter> {
  private final BindingModule module;

  private final Provider<UnitFormatter> formatterProvider;

  public BindingModule_ProvidePowerBindingAdapterFactory(BindingModule module,
      Provider<UnitFormatter> formatterProvider) {

    this.module = module;
    this.formatterProvider = formatterProvider;

  }

  @Override
  public PowerBindingAdapter get() {

    // A null result from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePowerBindingAdapter(formatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BindingModule_ProvidePowerBindingAdapterFactory create(BindingModule module,
      Provider<UnitFormatter> formatterProvider) {

    return new BindingModule_ProvidePowerBindingAdapterFactory(module, formatterProvider);
  }

  /**
   * Lets callers that already hold a formatter skip the provider entirely.
   */
  public static PowerBindingAdapter proxyProvidePowerBindingAdapter(BindingModule instance,
      UnitFormatter formatter) {

    return Preconditions.checkNotNull(instance.providePowerBindingAdapter(formatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
