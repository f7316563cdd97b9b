/*
 * Pairs dialog text with optional resource ids for the button labels, and resolves those ids into
 * a localised copy. getLocalised translates both button ids and passes the title and message
 * through unchanged.
 */
package com.nordanex.thor.model.dialog

import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.Single
import io.reactivex.functions.BiFunction

data class AlertDialogData(
    val message: String,
    val title: String?,
    val ok: Int?,
    val cancel: Int?
) {

    data class AlertDialogDataLocalised(
        val title: String? = null,
        val message: String,
        val ok: String? = null,
        val cancel: String? = null
    )

    fun getLocalised(localisationService: LocalisationService): Single<AlertDialogDataLocalised> {
        /**
         * A null ok or cancel id becomes an empty-string label rather than null. zip emits only
         * after both translations succeed, and it fails if either fails.
         */
        return Single.zip(
            ok?.let { localisationService.getTranslation(it) } ?: Single.just(""),
            cancel?.let { localisationService.getTranslation(it) } ?: Single.just(""),
            BiFunction { ok, cancel ->
                AlertDialogDataLocalised(
                    title = title,
                    message = message,
                    ok = ok,
                    cancel = cancel
                )
            }
        )
    }
}
