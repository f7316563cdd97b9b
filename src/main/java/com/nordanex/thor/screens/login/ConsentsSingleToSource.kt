/*
 * Identity mapping from a Single of result-code responses to a SingleSource: the same Single is
 * returned unchanged.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.model.ResultCodeResponse

import io.reactivex.Single
import io.reactivex.SingleSource

internal object ConsentsSingleToSource : (Single<ResultCodeResponse>) -> SingleSource<out ResultCodeResponse> {
    override fun invoke(single: Single<ResultCodeResponse>) = single
}
