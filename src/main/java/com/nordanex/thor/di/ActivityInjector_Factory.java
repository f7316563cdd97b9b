/*
 * Builds an ActivityInjector for Dagger from a provider of the map that links activity classes to
 * injector-factory providers. The static create method only wraps that provider. Each get call
 * resolves the map and returns a new ActivityInjector.
 */
package com.nordanex.thor.di;

import android.app.Activity;

import dagger.android.AndroidInjector;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ActivityInjector_Factory implements Factory<ActivityInjector> {
  private final Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorsProvider;

  public ActivityInjector_Factory(
      Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorsProvider) {
    this.activityInjectorsProvider = activityInjectorsProvider;
  }

  @Override
  public ActivityInjector get() {
    // The map is resolved here rather than in the constructor, so it is read only when an injector
    // is requested, and this factory keeps no instance between calls.
    return new ActivityInjector(activityInjectorsProvider.get());
  }

  public static ActivityInjector_Factory create(
      Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> activityInjectorsProvider) {
    return new ActivityInjector_Factory(activityInjectorsProvider);
  }
}
