/*
 * Dagger module for the activate screen that contributes no bindings of its own.
 */
package com.nordanex.thor.screens.rfid.activate;

import dagger.Module;

@Module
public abstract class RFIDActivateScreenModule { }
