/*
 * Shows a dialog with the form's success title and message, and uses the passed text for its only
 * button. Dismissing the dialog in any way, including by tapping that button, sends the user to
 * the simple menu through the controller's navigator.
 */
package com.nordanex.thor.screens.registration

import androidx.appcompat.app.AlertDialog
import com.nordanex.thor.util.extensions.fromHtml
import timber.log.Timber

internal class RegistrationControllerSubscriptionsClosure1x1(
    private val controller: RegistrationController,
    private val state: RegistrationState
) : (String) -> Unit {

    override fun invoke(buttonText: String) {
        val dialog = AlertDialog.Builder(controller.formScrollView.context)
        dialog.setOnDismissListener {
            controller.screenNavigator.goToSimpleMenu()
        }
        dialog.setPositiveButton(buttonText) { _, _ ->
            Timber.i("No matter what you did, you're going home")
        }

        // A missing formData or missing text gives an empty title and message, not null.
        dialog.setTitle(state.formData?.successTitle.orEmpty().fromHtml())
        dialog.setMessage(state.formData?.successMessage.orEmpty().fromHtml())

        dialog.show()
    }
}
