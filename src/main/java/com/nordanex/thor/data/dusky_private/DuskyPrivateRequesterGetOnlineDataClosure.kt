/*
 * Converts the online-data response scheme into an OnlineData model via its toModel().
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.model.schemes.misc.OnlineDataScheme

internal object DuskyPrivateRequesterGetOnlineDataClosure : (OnlineDataScheme) -> OnlineData {
    override fun invoke(response: OnlineDataScheme): OnlineData = response.toModel()
}
