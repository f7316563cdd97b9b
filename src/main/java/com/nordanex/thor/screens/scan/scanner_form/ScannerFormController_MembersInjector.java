/*
 * Fills the injected fields of a ScannerFormController from seven providers. injectMembers first
 * sets the fields declared by the translation and binding base controllers, by delegating to their
 * injectors. It then sets the form data, presenter and view model on the controller itself. Every
 * provider is asked for a value on each injectMembers call, so whether instances are shared
 * between calls depends on how those bindings are scoped in the component.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ScannerFormController_MembersInjector implements MembersInjector<ScannerFormController> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScannerFormData> formDataProvider;

  private final Provider<ScannerFormPresenter> presenterProvider;

  private final Provider<ScannerFormViewModel> viewModelProvider;

  public ScannerFormController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider, Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<ScannerFormData> formDataProvider, Provider<ScannerFormPresenter> presenterProvider, Provider<ScannerFormViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.formDataProvider = formDataProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Forwards to the constructor unchanged, so its parameter order must stay in step with the
   * constructor's.
   */
  public static MembersInjector<ScannerFormController> create(
      Provider<LocalisationService> localisationServiceProvider, Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<ScannerFormData> formDataProvider, Provider<ScannerFormPresenter> presenterProvider, Provider<ScannerFormViewModel> viewModelProvider) {
    return new ScannerFormController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, formDataProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ScannerFormController instance) {
    // Inherited fields are set first, from the translation base to the binding base: localisation
    // service, lifecycle tasks, context and activity view model. This controller's own fields come
    // after them.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // In ScannerFormComponent, the ScannerFormData binding is the instance that seedInstance reads
    // from the controller's arguments.
    injectFormData(instance, formDataProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so ScannerFormController.formData must stay non-private and both
   * classes must stay in the same package.
   */
  public static void injectFormData(ScannerFormController instance, ScannerFormData formData) {
    instance.formData = formData;
  }

  /**
   * Direct field write as well; the presenter field must remain visible within the package.
   */
  public static void injectPresenter(ScannerFormController instance,
      ScannerFormPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment for the view model field.
   */
  public static void injectViewModel(ScannerFormController instance,
      ScannerFormViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
