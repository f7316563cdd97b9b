/*
 * Immutable snapshot of the start-charging screen: a required phase plus optional account status,
 * error and info fields.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.user.AccountStatus

data class StartChargingState(val state: StartChargingStateEnum, val accountStatus: AccountStatus? = null, val errorRes: Int?= null, val errorMessage: String? = null, val infoMessage: String? = null)
