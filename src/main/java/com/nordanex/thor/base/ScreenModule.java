/*
 * Dagger module for screen-level bindings: one DisposableManager per screen-scoped component, a
 * Set of ScreenLifecycleTask declared so it can be injected even when no module adds to it, and
 * EmptyListItemRenderer added to the ItemRenderer map.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.base.renderers.EmptyListItemRenderer;
import com.nordanex.thor.di.ForScreen;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.Multibinds;

import java.util.Set;

@dagger.Module
public abstract class ScreenModule {

    @ForScreen
    @ScreenScope
    @Provides
    static DisposableManager provideDisposableManager() {
        // A new manager each call; @ScreenScope keeps one per screen component.
        return new DisposableManager();
    }

    @Multibinds
    abstract Set<ScreenLifecycleTask> screenLifecycleTasks();

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindRecyclerRenderer(EmptyListItemRenderer renderer);
}
