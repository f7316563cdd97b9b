/*
 * Fills the injectable fields of a PastSessionsController from eight providers. The constructor or
 * create only stores the providers; injectMembers resolves each one and writes the results. It
 * first writes the localisation service, lifecycle task set, context and activity view model held
 * by the base controllers. It then writes the navigator, paged data source, view model and
 * presenter declared on the controller, using the static inject methods, which each write one
 * field.
 */
package com.nordanex.thor.screens.session.list;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PastSessionsController_MembersInjector implements MembersInjector<PastSessionsController> {
    /**
     * Providers are kept rather than values, so each injectMembers call gets whatever its binding
     * yields at that time.
     */
    private final Provider<LocalisationService> localisationServiceProvider;

    private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ActivityViewModel> activityViewModelProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    /**
     * Supplies the RecyclerPagedDataSource that PastSessionsScreenModule builds from the renderer
     * map; the presenter factory also receives a data source through its own provider.
     */
    private final Provider<RecyclerPagedDataSource> dataSourceProvider;

    private final Provider<PastSessionsViewModel> viewModelProvider;

    private final Provider<PastSessionsPresenter> presenterProvider;

    public PastSessionsController_MembersInjector(
            Provider<LocalisationService> localisationServiceProvider,
            Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
            Provider<Context> contextProvider,
            Provider<ActivityViewModel> activityViewModelProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<RecyclerPagedDataSource> dataSourceProvider,
            Provider<PastSessionsViewModel> viewModelProvider,
            Provider<PastSessionsPresenter> presenterProvider) {
        this.localisationServiceProvider = localisationServiceProvider;
        this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
        this.contextProvider = contextProvider;
        this.activityViewModelProvider = activityViewModelProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.viewModelProvider = viewModelProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that components use; it forwards to the constructor and caches nothing.
     */
    public static MembersInjector<PastSessionsController> create(
            Provider<LocalisationService> localisationServiceProvider,
            Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
            Provider<Context> contextProvider,
            Provider<ActivityViewModel> activityViewModelProvider,
            Provider<ScreenNavigator> screenNavigatorProvider,
            Provider<RecyclerPagedDataSource> dataSourceProvider,
            Provider<PastSessionsViewModel> viewModelProvider,
            Provider<PastSessionsPresenter> presenterProvider) {
        return new PastSessionsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, dataSourceProvider, viewModelProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PastSessionsController instance) {
        // Superclass members are written before subclass members, the translation base first and
        // then the binding base; if any provider throws, the fields after it stay unset.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
        BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        injectScreenNavigator(instance, screenNavigatorProvider.get());
        // dataSource and presenter are resolved independently, so the controller and the presenter
        // share one data source object only if its binding is scoped; changing that scope can
        // leave them holding different data source objects.
        injectDataSource(instance, dataSourceProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Each inject method assigns a field directly, so the controller's fields must be accessible
     * from this package rather than private.
     */
    public static void injectScreenNavigator(PastSessionsController instance,
            ScreenNavigator screenNavigator) {
        instance.screenNavigator = screenNavigator;
    }

    public static void injectDataSource(PastSessionsController instance,
            RecyclerPagedDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectViewModel(PastSessionsController instance,
            PastSessionsViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectPresenter(PastSessionsController instance,
            PastSessionsPresenter presenter) {
        instance.presenter = presenter;
    }
}
