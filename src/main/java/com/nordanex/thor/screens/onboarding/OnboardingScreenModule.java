/*
 * Supplies the onboarding screen's data source, built from the string-keyed renderer map; being
 * screen scoped, the presenter and controller receive the same instance.
 */
package com.nordanex.thor.screens.onboarding;

import com.nordanex.thor.di.ScreenScope;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Module;
import dagger.Provides;

import java.util.Map;

/**
 * Bindings of the onboarding screen.
 */
@Module
public abstract class OnboardingScreenModule {

    @ScreenScope
    @Provides
    static RecyclerDataSource provideRecyclerDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        return new RecyclerDataSource(renderers);
    }
}
