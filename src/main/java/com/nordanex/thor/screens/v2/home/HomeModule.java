package com.nordanex.thor.screens.v2.home;

import dagger.Module;

/**
 * The home screen has no bindings of its own beyond ScreenModule.
 */
@Module
public abstract class HomeModule {
}
