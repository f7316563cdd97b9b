/*
 * Suspend block that sets up the Facebook SDK from instance data. Only when facebookAppId is
 * non-null and non-empty is it set as the client token, and the SDK is then initialised with the
 * activity's context. Otherwise the block does nothing.
 */
package com.nordanex.thor.main

import com.nordanex.thor.model.InstanceData
import com.facebook.FacebookSdk
import kotlinx.coroutines.CoroutineScope

internal class MainActivityOnCreateClosure7x1(
    val instanceData: InstanceData,
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        instanceData.facebookAppId?.also { facebookAppId ->
            if (facebookAppId.isNotEmpty()) {
                FacebookSdk.setClientToken(facebookAppId)
                FacebookSdk.sdkInitialize(activity.context)
            }
        }
    }
}
