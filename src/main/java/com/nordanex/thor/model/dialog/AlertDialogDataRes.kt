/*
 * Holds resource ids for a dialog's message and buttons and resolves them into plain strings.
 */
package com.nordanex.thor.model.dialog

import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.Single
import io.reactivex.functions.Function3

data class AlertDialogDataRes(
    val message: Int,
    val ok: Int?,
    val cancel: Int?
) {

    fun getLocalised(localisationService: LocalisationService): Single<Triple<String, String, String>> {
        // The Triple holds message, ok and cancel in that order, and a null button id becomes an
        // empty string.
        return Single.zip(
            localisationService.getTranslation(message),
            ok?.let { localisationService.getTranslation(it) } ?: Single.just(""),
            cancel?.let { localisationService.getTranslation(it) } ?: Single.just(""),
            Function3 { message, ok, cancel -> Triple(message, ok, cancel) }
        )
    }
}
