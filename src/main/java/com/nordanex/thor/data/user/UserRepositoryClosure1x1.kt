/*
 * Maps an Authorize to its user data's username, wrapped with toOptional so null becomes None.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.model.charging.Authorize
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

internal object UserRepositoryClosure1x1 : (Authorize) -> Optional<String> {
    override fun invoke(it: Authorize) = it.userData.username.toOptional()
}
