package com.nordanex.thor.screens.v2.scan;

import dagger.Module;

/**
 * The scan screen has no bindings of its own beyond ScreenModule.
 */
@Module
public abstract class ScanModule {
}
