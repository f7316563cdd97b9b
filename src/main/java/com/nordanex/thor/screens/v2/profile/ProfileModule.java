package com.nordanex.thor.screens.v2.profile;

import dagger.Module;

/**
 * The profile screen has no bindings of its own beyond ScreenModule.
 */
@Module
public abstract class ProfileModule {
}
