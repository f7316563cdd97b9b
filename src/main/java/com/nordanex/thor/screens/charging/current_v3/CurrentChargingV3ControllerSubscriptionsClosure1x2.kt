/*
 * Shows a confirmation dialog built from a triple ordered as message, negative label, positive
 * label; the positive button calls the presenter's force-stop action, while the negative button
 * only dismisses the dialog.
 */
package com.nordanex.thor.screens.charging.current_v3

import androidx.appcompat.app.AlertDialog

internal class CurrentChargingV3ControllerSubscriptionsClosure1x2(private val controller: CurrentChargingV3Controller) : (Triple<String, String, String>) -> Unit {
    override fun invoke(texts: Triple<String, String, String>) {
        val message = texts.first
        val negativeText = texts.second
        val positiveBtn = texts.third
        val stopDialog = AlertDialog.Builder(controller.context)
                .setMessage(message)
                .setPositiveButton(positiveBtn) { _, _ -> controller.presenter.onForceStopChargingClicked() }
                .setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss() }
                .create()
        stopDialog.show()
    }
}
