/*
 * Dagger module for the edit screen that contributes no bindings of its own.
 */
package com.nordanex.thor.screens.rfid.edit;

import dagger.Module;

@Module
public abstract class RFIDEditScreenModule {
}
