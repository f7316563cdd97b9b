/*
 * Fills the injectable fields of an existing ProfileController from ten providers. The constructor
 * or the static create method stores the providers. injectMembers then asks each provider for a
 * value at the moment of injection and writes it. Fields handled by the base controller injectors
 * are written first, then the controller's own fields through the static inject methods below.
 * Those static methods can also be called on their own to set a single field.
 */
package com.nordanex.thor.screens.profile;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FormProcessor;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves its dependencies
   * anew from however each provider was bound.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Yields the whole set of ScreenLifecycleTask bindings, which includes ProfileUiManager through
   * ProfileScreenModule.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<FieldMapper> fieldMapperProvider;

  private final Provider<FormProcessor> formProcessorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  /**
   * Stores the ten providers. They must be supplied in the same positional order that create and
   * injectMembers rely on.
   */
  public ProfileController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<FieldMapper> fieldMapperProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.fieldMapperProvider = fieldMapperProvider;
    this.formProcessorProvider = formProcessorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.externalAPIsRepositoryProvider = externalAPIsRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor that passes every argument through unchanged, so a new
   * injector is returned on each call.
   */
  public static MembersInjector<ProfileController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileViewModel> viewModelProvider,
      Provider<FieldMapper> fieldMapperProvider,
      Provider<FormProcessor> formProcessorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider) {
    return new ProfileController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        presenterProvider,
        viewModelProvider,
        fieldMapperProvider,
        formProcessorProvider,
        authRepositoryProvider,
        externalAPIsRepositoryProvider);
  }

  /**
   * Calls get on each provider exactly once per invocation, in a fixed order: the localisation
   * service first, then the three fields set through BaseBindingController_MembersInjector, then
   * the six profile fields.
   */
  @Override
  public void injectMembers(ProfileController instance) {
    // These four values are written through the injectors named for the base controller classes;
    // this class assigns only the fields reached as instance.x below.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Direct field assignment means presenter, viewModel and the other targets must stay
    // non-private and visible from this package.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFieldMapper(instance, fieldMapperProvider.get());
    injectFormProcessor(instance, formProcessorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectExternalAPIsRepository(instance, externalAPIsRepositoryProvider.get());
  }

  /**
   * Plain assignment with no checks: a null presenter is stored as given, replacing any previous
   * value.
   */
  public static void injectPresenter(ProfileController instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ProfileController instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFieldMapper(ProfileController instance, FieldMapper fieldMapper) {
    instance.fieldMapper = fieldMapper;
  }

  /**
   * Like the other static setters, it can be used directly to replace a single dependency without
   * running the full injection.
   */
  public static void injectFormProcessor(ProfileController instance,
      FormProcessor formProcessor) {
    instance.formProcessor = formProcessor;
  }

  public static void injectAuthRepository(ProfileController instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectExternalAPIsRepository(ProfileController instance,
      ExternalAPIsRepository externalAPIsRepository) {
    instance.externalAPIsRepository = externalAPIsRepository;
  }
}
