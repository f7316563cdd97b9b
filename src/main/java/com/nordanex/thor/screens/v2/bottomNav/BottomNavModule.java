/*
 * Declares no bindings, so the bottom-nav screen adds nothing beyond ScreenModule.
 */
package com.nordanex.thor.screens.v2.bottomNav;

@dagger.Module
public abstract class BottomNavModule {
}
