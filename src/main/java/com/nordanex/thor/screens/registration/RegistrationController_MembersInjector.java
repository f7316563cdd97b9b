/*
 * Fills a RegistrationController's injectable fields from ten providers. A caller builds it
 * through create or the constructor, then calls injectMembers once per controller instance. That
 * method first sets the fields inherited from the translation and binding base controllers through
 * their own injectors, then this class's six fields through the static inject methods. The static
 * methods write the fields directly, so those fields cannot be private, and each method can also
 * be used alone to set one field.
 */
package com.nordanex.thor.screens.registration;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RegistrationController_MembersInjector implements MembersInjector<RegistrationController> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them afresh; whether
   * that yields a shared or a new object depends on how each binding is scoped.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<RegistrationPresenter> presenterProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<FormProcessor> formProcessorProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs, so building this
   * injector creates no dependency.
   */
  public RegistrationController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Moshi> moshiProvider,
      Provider<RegistrationPresenter> presenterProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.moshiProvider = moshiProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.formProcessorProvider = formProcessorProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and returns a new injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<RegistrationController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Moshi> moshiProvider,
      Provider<RegistrationPresenter> presenterProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new RegistrationController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, moshiProvider, presenterProvider, viewModelProvider, formProcessorProvider, screenNavigatorProvider, instanceDataRepositoryProvider);
  }

  @Override
  public void injectMembers(RegistrationController instance) {
    // Base-class fields come first: the localisation service from the translation base, then
    // lifecycle tasks, context and activity view model from the binding base, so they are already
    // set before the subclass fields are assigned.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each get runs in turn, so a provider that throws stops injection and leaves later fields,
    // such as the presenter, unset.
    injectMoshi(instance, moshiProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFormProcessor(instance, formProcessorProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * Assigns directly with no null check, so whatever the provider returned, null included, ends up
   * in the field.
   */
  public static void injectMoshi(RegistrationController instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectPresenter(RegistrationController instance, RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(RegistrationController instance, RegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFormProcessor(RegistrationController instance, FormProcessor formProcessor) {
    instance.formProcessor = formProcessor;
  }

  public static void injectScreenNavigator(RegistrationController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectInstanceDataRepository(RegistrationController instance,
      InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
