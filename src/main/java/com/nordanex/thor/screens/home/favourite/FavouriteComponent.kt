/*
 * Dagger subcomponent, scoped per screen, that injects a FavouriteController from the ScreenModule
 * and FavouriteScreenModule bindings.
 */
package com.nordanex.thor.screens.home.favourite

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = arrayOf(ScreenModule::class, FavouriteScreenModule::class))
interface FavouriteComponent : ScreenComponent<FavouriteController> {
    /**
     * The builder seeds the controller instance so AndroidInjector can build this subcomponent for
     * it.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FavouriteController>()
}
