/*
 * Lists the three actions the RFID edit button can show.
 */
package com.nordanex.thor.screens.rfid.edit

enum class RFIDEditActionEnum {
    BLOCK, UNBLOCK, HELPDESK
}
