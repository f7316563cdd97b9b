/*
 * Supplies DialogFragmentInjector instances to Dagger. get reads the fragment injector map from
 * its provider and passes it to the package-private constructor. create wraps a map provider, and
 * newDialogFragmentInjector builds an injector from a map that is already resolved. Sharing the
 * package is what lets these methods reach the non-public constructor.
 */
package com.nordanex.thor.di;

import androidx.fragment.app.DialogFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DialogFragmentInjector_Factory implements Factory<DialogFragmentInjector> {
  private final Provider<Map<Class<? extends DialogFragment>, Provider<AndroidInjector.Factory<? extends DialogFragment>>>> fragmentInjectorsProvider;

  public DialogFragmentInjector_Factory(
      Provider<Map<Class<? extends DialogFragment>, Provider<AndroidInjector.Factory<? extends DialogFragment>>>> fragmentInjectorsProvider) {
    this.fragmentInjectorsProvider = fragmentInjectorsProvider;
  }

  @Override
  public DialogFragmentInjector get() {
    // The map is fetched on every get, so each call builds a fresh injector with its own empty
    // cache; this factory itself holds no instance.
    return new DialogFragmentInjector(fragmentInjectorsProvider.get());
  }

  public static DialogFragmentInjector_Factory create(
      Provider<Map<Class<? extends DialogFragment>, Provider<AndroidInjector.Factory<? extends DialogFragment>>>> fragmentInjectorsProvider) {
    return new DialogFragmentInjector_Factory(fragmentInjectorsProvider);
  }

  public static DialogFragmentInjector newDialogFragmentInjector(
      Map<Class<? extends DialogFragment>, Provider<AndroidInjector.Factory<? extends DialogFragment>>> fragmentInjectors) {
    return new DialogFragmentInjector(fragmentInjectors);
  }
}
