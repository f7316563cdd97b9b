/*
 * Packs an account status, an authorization and instance data into one Triple in argument order,
 * so a three-way combine step can pass them on as one value.
 */
package com.nordanex.thor.screens.payment.wallet

import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.user.AccountStatus

internal object WalletPresenterLoadWalletDetailsClosure : Function3<AccountStatus, Authorize, InstanceData, Triple<AccountStatus, Authorize, InstanceData>>{
    override fun invoke(
        accStatus: AccountStatus,
        authorize: Authorize,
        instance: InstanceData
    ): Triple<AccountStatus, Authorize, InstanceData> = Triple(accStatus, authorize, instance)
}
