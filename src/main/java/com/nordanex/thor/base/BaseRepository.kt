/*
 * Wraps Rx network calls in Result values: emitted data goes through the HTTP result parser, and
 * errors are parsed with Moshi into an error result. Culture-aware queries are then unwrapped back
 * to plain data or an exception.
 */
package com.nordanex.thor.base

import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Result
import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi
import io.reactivex.Single
import java.io.EOFException

abstract class BaseRepository constructor(
    private val moshi: Moshi,
    private val httpResultParser: HttpResultParser
) {
    @JvmName("toResultOf")
    internal fun <T> toResult(single: Single<T>): Single<Result<T>> = single.toResult()

    internal fun <T> Single<T>.toResult(): Single<Result<T>> {
        return this
            .map<Result<T>> { httpResultParser.fromData(it) }
            .onErrorResumeNext {
                // An EOFException maps directly to Result(null, null, true) instead of going
                // through the error parser.
                if (it is EOFException) {
                    Single.just(Result<T>(null, null, true))
                } else {
                    Single.just(httpResultParser.fromError(it, moshi))
                }
            }
    }

    internal fun <T> wrapWithCulture(
        localisationService: LocalisationService,
        query: (String) -> Single<T>
    ): Single<T> = localisationService.culture().firstOrError()
        .flatMap { query(it).toResult() }
        .map { result ->
            if (!result.isSuccess) {
                throw Exception(result.error?.message)
            } else {
                result.data!!
            }
        }
}
