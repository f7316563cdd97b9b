/*
 * Fills the five @Inject fields of MyApplication for Dagger. The providers are fixed at
 * construction; injectMembers takes one value from each and hands it to a static setter that
 * assigns the matching field directly, which needs those fields to be non-private, as they are.
 * The static setters can also be called alone to set a single field.
 */
package com.nordanex.thor.base;

import android.app.Service;

import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.di.ActivityInjector;
import com.nordanex.thor.util.settings.Settings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<ActivityInjector> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<Settings> settingsProvider;

  public MyApplication_MembersInjector(Provider<ActivityInjector> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<Initializer> initializerProvider,
      Provider<CurrencyFormatter> priceFormatterProvider, Provider<Settings> settingsProvider) {

    this.activityInjectorProvider = activityInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.initializerProvider = initializerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.settingsProvider = settingsProvider;

  }

  /**
   * Same as the constructor; no validation or caching of the providers.
   */
  public static MembersInjector<MyApplication> create(
      Provider<ActivityInjector> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<Initializer> initializerProvider,
      Provider<CurrencyFormatter> priceFormatterProvider, Provider<Settings> settingsProvider) {

    return new MyApplication_MembersInjector(activityInjectorProvider, dispatchingServiceInjectorProvider, initializerProvider, priceFormatterProvider, settingsProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Each get() happens at injection time, in field declaration order; MyApplication.onCreate
    // relies on all five being set when inject returns, since it reads settings right after.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectInitializer(instance, initializerProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectActivityInjector(
      MyApplication instance, ActivityInjector activityInjector) {

    instance.activityInjector = activityInjector;
  }

  /**
   * The injector assigned here is what serviceInjector returns to Android services that ask to be
   * injected.
   */
  public static void injectDispatchingServiceInjector(
      MyApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {

    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectInitializer(MyApplication instance, Initializer initializer) {

    instance.initializer = initializer;
  }

  public static void injectPriceFormatter(
      MyApplication instance, CurrencyFormatter priceFormatter) {

    instance.priceFormatter = priceFormatter;
  }

  /**
   * Settings is the field onCreate reads first, to decide whether Zoho SalesIQ starts.
   */
  public static void injectSettings(MyApplication instance, Settings settings) {

    instance.settings = settings;
  }
}
