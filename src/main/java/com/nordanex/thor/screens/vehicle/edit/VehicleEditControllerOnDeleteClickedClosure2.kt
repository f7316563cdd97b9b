/*
 * Shows a confirmation dialog before a vehicle is deleted. The Triple supplies the message,
 * negative text and positive text. Confirming calls the presenter's onDeleteVehicle, and
 * cancelling only dismisses the dialog.
 */
package com.nordanex.thor.screens.vehicle.edit

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class VehicleEditControllerOnDeleteClickedClosure2(
    private val view: View,
    private val controller: VehicleEditController
) : (Triple<String, String, String>) -> Unit {

    override fun invoke(data: Triple<String, String, String>) {
        val builder = AlertDialog.Builder(view.context)
        // The destructuring order decides which label goes on which button, so callers must build
        // the Triple in the order message, negative, positive.
        val (message, negativeText, positiveText) = data
        builder.setMessage(message)
            .setPositiveButton(positiveText) { _, _ ->
                controller.presenter.onDeleteVehicle()
            }
            .setNegativeButton(negativeText) { dialog, _ ->
                dialog.dismiss()
            }
        builder.create().show()
    }
}
