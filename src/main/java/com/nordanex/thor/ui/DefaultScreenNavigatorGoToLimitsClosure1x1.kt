/*
 * Puts off creating the charging limits screen until invoke, then builds it from the limits init
 * object captured at construction, reusing that same object on every call.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter

class DefaultScreenNavigatorGoToLimitsClosure1x1(private val data : ChargingLimitsPresenter.LimitsInitObject) : Function0<Controller> {
    override fun invoke(): Controller {
        return ChargingLimitsController.newInstance(data)
    }
}
