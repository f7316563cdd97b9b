/*
 * Fills the injectable fields of a SupportRootController from ten providers. injectMembers first
 * sets the fields declared by the translation and binding base controllers, then the controller's
 * own fields. Every provider except the page factory is resolved with get() at injection time; the
 * page factory is stored as a Provider. The static inject methods write package-visible fields
 * directly, so each field can also be set on its own.
 */
package com.nordanex.thor.screens.support.root;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SupportRootController_MembersInjector implements MembersInjector<SupportRootController> {
    private final Provider<LocalisationService> localisationServiceProvider;
    private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ActivityViewModel> activityViewModelProvider;
    private final Provider<PageFactory> pageFactoryProvider;
    private final Provider<SupportRootViewModel> viewModelProvider;
    private final Provider<SupportRootPresenter> presenterProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<SupportRootInitObj> initObjProvider;
    private final Provider<Settings> settingsProvider;

    /**
     * Only stores the providers. No dependency is created or checked until injectMembers runs, so
     * a binding that fails will fail there and not here.
     */
    public SupportRootController_MembersInjector(Provider<LocalisationService> localisationServiceProvider, Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<PageFactory> pageFactoryProvider, Provider<SupportRootViewModel> viewModelProvider, Provider<SupportRootPresenter> presenterProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<SupportRootInitObj> initObjProvider, Provider<Settings> settingsProvider) {
        this.localisationServiceProvider = localisationServiceProvider;
        this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
        this.contextProvider = contextProvider;
        this.activityViewModelProvider = activityViewModelProvider;
        this.pageFactoryProvider = pageFactoryProvider;
        this.viewModelProvider = viewModelProvider;
        this.presenterProvider = presenterProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.initObjProvider = initObjProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Takes the providers in the same order as the constructor and returns a new injector on every
     * call.
     */
    public static MembersInjector<SupportRootController> create(Provider<LocalisationService> localisationServiceProvider, Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<PageFactory> pageFactoryProvider, Provider<SupportRootViewModel> viewModelProvider, Provider<SupportRootPresenter> presenterProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<SupportRootInitObj> initObjProvider, Provider<Settings> settingsProvider) {
        return new SupportRootController_MembersInjector(
                localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, pageFactoryProvider, viewModelProvider, presenterProvider, screenNavigatorProvider, initObjProvider, settingsProvider);
    }

    @Override
    public void injectMembers(SupportRootController instance) {
        // Inherited fields are written through the base classes' own injectors before the
        // controller's fields. TicketDetailsController_MembersInjector uses the same setters, so
        // each base field has a single setter.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
        BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // The Provider itself is stored and not a resolved PageFactory, so the controller chooses
        // when to call get(). How many instances that yields depends on how the provider is bound.
        // SupportRootModule marks the binding @ScreenScope.
        injectPageFactory(instance, pageFactoryProvider);
        injectViewModel(instance, viewModelProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectScreenNavigator(instance, screenNavigatorProvider.get());
        // In SupportRootComponent this value is bound from the controller's own arguments in
        // seedInstance.
        injectInitObj(instance, initObjProvider.get());
        injectSettings(instance, settingsProvider.get());
    }

    /**
     * Assigns the field without any check, so a null provider is stored as given. The other static
     * setters behave the same way.
     */
    public static void injectPageFactory(SupportRootController instance, Provider<PageFactory> pageFactory) {
        instance.pageFactory = pageFactory;
    }

    public static void injectViewModel(SupportRootController instance, SupportRootViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectPresenter(SupportRootController instance, SupportRootPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectScreenNavigator(SupportRootController instance, ScreenNavigator screenNavigator) {
        instance.screenNavigator = screenNavigator;
    }

    public static void injectInitObj(SupportRootController instance, SupportRootInitObj initObj) {
        instance.initObj = initObj;
    }

    public static void injectSettings(SupportRootController instance, Settings settings) {
        instance.settings = settings;
    }
}
