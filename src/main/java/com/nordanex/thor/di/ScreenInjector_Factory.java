/*
 * Supplies ScreenInjector objects for Dagger, keyed on Conductor Controller classes. get resolves
 * the controller injector map from its provider and constructs a ScreenInjector. create wraps that
 * provider, and newScreenInjector builds an injector directly from a map already in hand.
 */
package com.nordanex.thor.di;

import com.bluelinelabs.conductor.Controller;

import dagger.android.AndroidInjector;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ScreenInjector_Factory implements Factory<ScreenInjector> {
  private final Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> screenInjectorsProvider;

  public ScreenInjector_Factory(Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> screenInjectorsProvider) {
    this.screenInjectorsProvider = screenInjectorsProvider;
  }

  @Override
  public ScreenInjector get() {
    // Nothing is kept between calls: each get resolves the map again and returns a new
    // ScreenInjector.
    return new ScreenInjector(screenInjectorsProvider.get());
  }

  public static ScreenInjector_Factory create(Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> screenInjectorsProvider) {
    return new ScreenInjector_Factory(screenInjectorsProvider);
  }

  public static ScreenInjector newScreenInjector(Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>> screenInjectors) {
    return new ScreenInjector(screenInjectors);
  }
}
