/*
 * Supplies the password reset screen from PasswordResetController.newInstance on demand; it holds
 * no state, so one shared object serves all callers.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.password_reset.PasswordResetController

object DefaultScreenNavigatorGoToPasswordResetClosure : Function0<Controller> {
    override fun invoke(): Controller {
        return PasswordResetController.newInstance()
    }
}
