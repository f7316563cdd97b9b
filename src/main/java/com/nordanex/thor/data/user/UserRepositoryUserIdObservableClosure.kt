package com.nordanex.thor.data.user

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

/**
 * Reads the user id from the "User" object of the user JSON data.
 * */
internal object UserRepositoryUserIdObservableClosure : (Optional<Map<String, Any?>>) -> Optional<Long> {
    /**
     * The Id is read as a Double because JSON numbers arrive that way, then truncated to Long.
     */
    override fun invoke(it: Optional<Map<String, Any?>>): Optional<Long> = when(it) {
        is Some -> {
            // A missing "User" or "Id" key makes the cast throw.
            Some((((it.value["User"]) as Map<*, *>)["Id"] as Double).toLong())
        }
        else -> None
    }
}
