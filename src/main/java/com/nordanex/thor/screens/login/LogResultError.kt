/*
 * Completion callback that logs only the error through Timber; the token result argument is
 * ignored.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.Token

import timber.log.Timber

internal object LogResultError : (Result<Token>?, Throwable?) -> Unit {
    override fun invoke(result: Result<Token>?, error: Throwable?) {
        Timber.e(error)
    }
}
