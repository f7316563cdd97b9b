/*
 * Converts a response map into a Result through the repository's httpResultParser.fromData.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.model.Result

internal class UserRepositoryClosure9x1(private val repository: UserRepository) : (Map<String, Any>) -> Result<Map<String, Any>> {
    override fun invoke(it: Map<String, Any>) = repository.httpResultParser.fromData(it)
}
