/*
 * Declares a Dagger module for the scanner form screen that contributes no bindings.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import dagger.Module;

@Module public abstract class ScannerFormScreenModule {
}
