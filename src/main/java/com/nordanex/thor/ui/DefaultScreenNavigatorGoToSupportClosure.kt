/*
 * Stores a SupportRootInitObj and creates a SupportRootController from it only when invoked, so it
 * can be passed wherever a () -> Controller is expected.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.support.root.SupportRootController
import com.nordanex.thor.screens.support.root.SupportRootInitObj

internal class DefaultScreenNavigatorGoToSupportClosure(
    private val initObj: SupportRootInitObj
) : () -> Controller {
    override fun invoke(): Controller = SupportRootController.newInstance(initObj)
}
