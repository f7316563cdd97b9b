/*
 * A screen-scoped Dagger subcomponent that injects PastSessionsRootController from ScreenModule
 * and PastSessionsRootModule. Its Builder uses the AndroidInjector builder form.
 */
package com.nordanex.thor.screens.session.root

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, PastSessionsRootModule::class])
interface PastSessionsRootComponent : ScreenComponent<PastSessionsRootController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PastSessionsRootController>()
}
