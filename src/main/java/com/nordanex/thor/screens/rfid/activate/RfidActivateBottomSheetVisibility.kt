/*
 * Selects which activation bottom sheet, if any, the view model reports.
 */
package com.nordanex.thor.screens.rfid.activate

enum class RfidActivateBottomSheetVisibility {
    NONE,
    PRIMARY,
    THIRD_PARTY
}
