/*
 * Declares one no-argument callback that implementers run when the select-compatible action fires.
 */
package com.nordanex.thor.screens.filters

interface VehicleCompatibleConnectorsClickedListener {

  fun onSelectCompatibleClicked()
}
