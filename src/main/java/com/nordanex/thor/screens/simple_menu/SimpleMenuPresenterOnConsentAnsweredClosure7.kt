/*
 * Takes the result of the consent call and discards it. Nothing is read from it, and no state is
 * changed.
 */
package com.nordanex.thor.screens.simple_menu

import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse

internal object SimpleMenuPresenterOnConsentAnsweredClosure7 : (Result<ResultCodeResponse>) -> Unit {
    override fun invoke(result: Result<ResultCodeResponse>) {}
}
