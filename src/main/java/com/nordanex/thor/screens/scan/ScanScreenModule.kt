/*
 * Dagger module for the scan screen that declares no bindings.
 */
package com.nordanex.thor.screens.scan

import dagger.Module

@Module
abstract class ScanScreenModule {
}
