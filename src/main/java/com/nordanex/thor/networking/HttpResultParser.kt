/*
 * Wraps API outcomes in Result objects: data on success, or a ResultError built from a Throwable.
 * For HTTP errors, the error body is parsed with a Moshi adapter for an ApiCallError type to take
 * its message and API error code. When that parsing fails, the localised generic message is used
 * instead. That message is kept current by a subscription started at construction, which reloads
 * the translation each time the language stream emits.
 */
package com.nordanex.thor.networking

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultError
import com.nordanex.thor.model.schemes.errors.ApiCallError
import com.nordanex.thor.model.schemes.errors.ErrorScheme
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import timber.log.Timber

@Singleton
class HttpResultParser @Inject constructor(
        val localisationService: LocalisationService
) {

    /**
     * Stays empty until the first translation arrives.
     */
    var genericErrorResponse: String = ""

    private fun subToLanguageChange(){
        localisationService.language()
                .flatMap {
                    localisationService.getTranslation(R.string.error_http_generic)
                            .toObservable()
                            .onErrorReturnItem(genericErrorResponse)
                }
                .subscribe({
                    genericErrorResponse = it
                },{
                    Timber.e(it)
                })
    }

    init {
        subToLanguageChange()
    }

    fun<T>fromData(data : T): Result<T> {
        return Result(data, null)
    }

    fun<T>fromError(error: Throwable, moshi: Moshi) : Result<T> {
        val errorAdapter: JsonAdapter<ErrorScheme> =
                moshi.adapter(ErrorScheme::class.java)

        return Result(null, getErrorObject(error, errorAdapter))
    }

    fun <T>fromError(error: Throwable, adapter: JsonAdapter<out ApiCallError>) : Result<T> {
        return Result(null, getErrorObject(error, adapter))
    }

    fun<T>fromError(error: Throwable) : Result<T> {
        // A resultCode of -1 marks a non-HTTP error; no message or API code is set on this path.
        return Result(null, ResultError(resultCode = -1,
                                throwable = error))
    }

    private fun getErrorObject(error: Throwable, adapter : JsonAdapter<out ApiCallError>) : ResultError {
        return if (error is HttpException) {
            try {
                // A missing response or body parses an empty string, which Moshi rejects by
                // throwing, so the generic-message branch is taken.
                val errorObject = adapter
                        .fromJson(error.response()?.errorBody()?.string() ?: "")

                // The status code falls back to 0 when the exception carries no response.
                ResultError(error.response()?.code() ?: 0,
                        errorObject?.message(),
                        error,
                        errorObject?.apiErrorCode())

            } catch (e: Exception){
                ResultError(error.response()?.code() ?: 0,
                        genericErrorResponse,
                        error)
            }
        }
        else{
            ResultError(resultCode = -1,
                    errorMessage = error.message,
                    throwable = error)
        }
    }
}
