/*
 * Supplies the profile screen from ProfileController.newInstance each time it is invoked; the
 * object itself holds no state.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.profile.ProfileController

object DefaultScreenNavigatorGoToProfileClosure : Function0<Controller> {
    override fun invoke(): Controller {
        return ProfileController.newInstance()
    }
}
