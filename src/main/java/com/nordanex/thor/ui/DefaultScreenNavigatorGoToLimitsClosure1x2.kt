package com.nordanex.thor.ui

import com.nordanex.thor.screens.scan.ScanController
import kotlin.Unit

class DefaultScreenNavigatorGoToLimitsClosure1x2(private val navigator: DefaultScreenNavigator) : Function1<Boolean?,Unit> {

    // Pops the scan screen off the back stack if it is there
    override fun invoke(result: Boolean?) {
        // Both the router and its back stack may be null; then the find yields null and nothing is
        // popped.
        val scanController = navigator.router?.backstack?.find { it.controller() is ScanController }
        // The result argument is ignored; only the presence of a scan screen decides whether to
        // pop.
        if(scanController != null) {
            navigator.router?.popController(scanController.controller())
        }
    }

}
