/*
 * Fills a TicketDetailsController's injectable fields from nine providers. injectMembers first
 * sets the base controllers' localisation service, lifecycle tasks, context and activity view
 * model. It then sets the navigator, recycler data source, presenter, view model and settings,
 * resolving every provider at injection time. The static setters assign package-visible fields
 * directly and can be called one at a time.
 */
package com.nordanex.thor.screens.support.ticket;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class TicketDetailsController_MembersInjector implements MembersInjector<TicketDetailsController> {
    private final Provider<LocalisationService> localisationServiceProvider;
    private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ActivityViewModel> activityViewModelProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<RecyclerDataSource> dataSourceProvider;
    private final Provider<TicketDetailsPresenter> presenterProvider;
    private final Provider<TicketDetailsViewModel> viewModelProvider;
    private final Provider<Settings> settingsProvider;

    /**
     * Only holds the providers. No dependency is created until injectMembers runs.
     */
    public TicketDetailsController_MembersInjector(Provider<LocalisationService> localisationServiceProvider, Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<ScreenNavigator> navigatorProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<TicketDetailsPresenter> presenterProvider, Provider<TicketDetailsViewModel> viewModelProvider, Provider<Settings> settingsProvider) {
        this.localisationServiceProvider = localisationServiceProvider;
        this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
        this.contextProvider = contextProvider;
        this.activityViewModelProvider = activityViewModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.presenterProvider = presenterProvider;
        this.viewModelProvider = viewModelProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Returns a new injector on every call, with the arguments in constructor order.
     */
    public static MembersInjector<TicketDetailsController> create(Provider<LocalisationService> localisationServiceProvider, Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<ScreenNavigator> navigatorProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<TicketDetailsPresenter> presenterProvider, Provider<TicketDetailsViewModel> viewModelProvider, Provider<Settings> settingsProvider) {
        return new TicketDetailsController_MembersInjector(
                localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, navigatorProvider, dataSourceProvider, presenterProvider, viewModelProvider, settingsProvider);
    }

    @Override
    public void injectMembers(TicketDetailsController instance) {
        // Inherited fields are set first through the base classes' injectors, the same setters
        // SupportRootController_MembersInjector uses.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
        BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        injectNavigator(instance, navigatorProvider.get());
        // TicketDetailsPresenter also receives a RecyclerDataSource from a provider.
        // provideDataSource is @ScreenScope, so when that scope is applied, the controller and the
        // presenter share one data source.
        injectDataSource(instance, dataSourceProvider.get());
        // The controller gets a resolved presenter here. TicketMessageRenderer, by contrast, keeps
        // a Provider of it.
        injectPresenter(instance, presenterProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectSettings(instance, settingsProvider.get());
    }

    /**
     * Overwrites the field with no check; a null is stored as given.
     */
    public static void injectNavigator(TicketDetailsController instance, ScreenNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectDataSource(TicketDetailsController instance, RecyclerDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectPresenter(TicketDetailsController instance, TicketDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModel(TicketDetailsController instance, TicketDetailsViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectSettings(TicketDetailsController instance, Settings settings) {
        instance.settings = settings;
    }
}
