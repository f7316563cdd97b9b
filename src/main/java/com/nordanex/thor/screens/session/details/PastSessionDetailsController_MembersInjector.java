/*
 * Fills the injectable fields of a PastSessionDetailsController from eight providers. The
 * constructor or create only stores the providers; injectMembers then asks each one for a value
 * and writes it. It writes the four fields held by the translation and binding base controllers
 * first, then the four declared on the controller itself. The static inject methods each assign
 * one field, and injectMembers uses them for this class's own members. Each call fetches values
 * from the providers again, so the scoping of each binding decides whether instances are shared.
 */
package com.nordanex.thor.screens.session.details;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PastSessionDetailsController_MembersInjector implements MembersInjector<PastSessionDetailsController> {
    /**
     * Providers are kept rather than values, so each injectMembers call gets whatever its binding
     * yields at that moment.
     */
    private final Provider<LocalisationService> localisationServiceProvider;

    private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ActivityViewModel> activityViewModelProvider;

    private final Provider<UnitFormatter> unitFormatterProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    private final Provider<PastSessionDetailsViewModel> viewModelProvider;

    private final Provider<PastSessionDetailsPresenter> presenterProvider;

    public PastSessionDetailsController_MembersInjector(
            Provider<LocalisationService> localisationServiceProvider,
            Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
            Provider<Context> contextProvider,
            Provider<ActivityViewModel> activityViewModelProvider,
            Provider<UnitFormatter> unitFormatterProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<PastSessionDetailsViewModel> viewModelProvider,
            Provider<PastSessionDetailsPresenter> presenterProvider) {
        this.localisationServiceProvider = localisationServiceProvider;
        this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
        this.contextProvider = contextProvider;
        this.activityViewModelProvider = activityViewModelProvider;
        this.unitFormatterProvider = unitFormatterProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.viewModelProvider = viewModelProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that components use; it only wraps the constructor and caches nothing.
     */
    public static MembersInjector<PastSessionDetailsController> create(
            Provider<LocalisationService> localisationServiceProvider,
            Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
            Provider<Context> contextProvider,
            Provider<ActivityViewModel> activityViewModelProvider,
            Provider<UnitFormatter> unitFormatterProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<PastSessionDetailsViewModel> viewModelProvider,
            Provider<PastSessionDetailsPresenter> presenterProvider) {
        return new PastSessionDetailsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, unitFormatterProvider, screenNavigatorProvider, viewModelProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PastSessionDetailsController instance) {
        // Superclass fields come first, the translation base and then the binding base, before
        // this class's own fields; if a provider throws, injection stops there and every later
        // field stays unset.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
        BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        injectUnitFormatter(instance, unitFormatterProvider.get());
        injectScreenNavigator(instance, screenNavigatorProvider.get());
        // viewModel and presenter come from separate providers, and the presenter factory also
        // takes a PastSessionDetailsViewModel, so controller and presenter hold one view model
        // only if that binding is scoped.
        injectViewModel(instance, viewModelProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Each static inject method writes a single field directly, so the target field must be
     * visible from this package rather than private.
     */
    public static void injectUnitFormatter(PastSessionDetailsController instance,
            UnitFormatter unitFormatter) {
        instance.unitFormatter = unitFormatter;
    }

    public static void injectScreenNavigator(PastSessionDetailsController instance,
            ScreenNavigator screenNavigator) {
        instance.screenNavigator = screenNavigator;
    }

    public static void injectViewModel(PastSessionDetailsController instance,
            PastSessionDetailsViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectPresenter(PastSessionDetailsController instance,
            PastSessionDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
