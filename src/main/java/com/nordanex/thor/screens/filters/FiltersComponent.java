/*
 * Dagger subcomponent for the filters screen, scoped to @ScreenScope and built from ScreenModule
 * and FiltersScreenModule, whose AndroidInjector builder takes the FiltersController to inject.
 */
package com.nordanex.thor.screens.filters;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = { ScreenModule.class, FiltersScreenModule.class })
public interface FiltersComponent extends ScreenComponent<FiltersController> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FiltersController> {}
}
