/*
 * Unwraps a connector-type Result, returning its data on success and throwing an Exception
 * otherwise.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.Result

internal object DuskyPublicRepositoryGetConnectorTypesClosure2 : (Result<List<ConnectorType>>) -> List<ConnectorType> {
    override fun invoke(result: Result<List<ConnectorType>>): List<ConnectorType> =
        if (result.isSuccess) {
            result.data!!
        } else {
            // When error is null, the thrown Exception has a null message.
            throw Exception(result.error?.message)
        }
}
