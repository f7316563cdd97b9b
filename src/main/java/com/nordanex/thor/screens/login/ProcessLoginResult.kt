/*
 * Callback that passes the token result to the presenter's processLoginResult; a null result
 * throws NullPointerException.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.Token

internal class ProcessLoginResult(private val presenter: LoginPresenter) : (Result<Token>?) -> Unit {
    override fun invoke(result: Result<Token>?) {
        presenter.processLoginResult(result!!)
    }
}
