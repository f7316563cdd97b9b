/*
 * Wraps HomeScreenModule.providePageFactory so the graph can build the page factory from a
 * HomeController provider, and rejects a null result.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.base.pager.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
    private final Provider<HomeController> homeControllerProvider;

    public HomeScreenModule_ProvidePageFactoryFactory(
            Provider<HomeController> homeControllerProvider) {
        this.homeControllerProvider = homeControllerProvider;
    }

    @Override
    public PageFactory get() {
        // Asks for the controller and calls the module method anew on every get; the screen scope
        // is applied outside this class, so get by itself does not cache.
        return Preconditions.checkNotNull(
                HomeScreenModule.providePageFactory(homeControllerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeScreenModule_ProvidePageFactoryFactory create(
            Provider<HomeController> homeControllerProvider) {
        return new HomeScreenModule_ProvidePageFactoryFactory(homeControllerProvider);
    }

    /**
     * Takes the controller directly instead of a provider, for callers that already hold the
     * instance, and runs the same null check.
     */
    public static PageFactory proxyProvidePageFactory(HomeController controller) {
        return Preconditions.checkNotNull(
                HomeScreenModule.providePageFactory(controller),
                "Cannot return null from a non-@Nullable @Provides method");

    }
}
