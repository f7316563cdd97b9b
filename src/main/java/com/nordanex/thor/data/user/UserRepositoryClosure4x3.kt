/*
 * Turns a throwable into a one-item Observable whose Result comes from the repository's
 * httpResultParser.fromError, using the repository's moshi instance.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.model.Result
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class UserRepositoryClosure4x3(private val repository: UserRepository) : (Throwable) -> ObservableSource<out Result<Map<String, Any>>> {
    override fun invoke(it: Throwable): ObservableSource<out Result<Map<String, Any>>> = Observable.just(repository.httpResultParser.fromError(it, repository.moshi))
}
