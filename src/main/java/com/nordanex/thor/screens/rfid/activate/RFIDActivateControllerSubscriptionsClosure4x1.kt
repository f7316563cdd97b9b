/*
 * Pairs the text given at construction with each visibility value passed in, with the text first
 * and the state second.
 */
package com.nordanex.thor.screens.rfid.activate

internal class RFIDActivateControllerSubscriptionsClosure4x1(private val text: String) : (RfidActivateBottomSheetVisibility) -> Pair<String, RfidActivateBottomSheetVisibility> {
    override fun invoke(state: RfidActivateBottomSheetVisibility): Pair<String, RfidActivateBottomSheetVisibility> {
        return Pair(text, state)
    }
}
