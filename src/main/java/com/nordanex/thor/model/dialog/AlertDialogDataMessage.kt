/*
 * Describes a dialog whose message and ok label are resource ids, while its title and cancel label
 * are already text. getLocalised yields the same localised type as AlertDialogData.
 */
package com.nordanex.thor.model.dialog

import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.Single
import io.reactivex.functions.BiFunction

data class AlertDialogDataMessage constructor(
    val message: Int,
    val ok: Int?,
    val title: String? = null,
    val cancel: String? = null
) {

    fun getLocalised(localisationService: LocalisationService): Single<AlertDialogData.AlertDialogDataLocalised> {
        // The message is always translated, and a null ok id gives an empty label.
        return Single.zip(
            ok?.let { localisationService.getTranslation(it) } ?: Single.just(""),
            localisationService.getTranslation(message),
            BiFunction { ok, message ->
                AlertDialogData.AlertDialogDataLocalised(
                    title = title,
                    message = message,
                    ok = ok,
                    cancel = cancel
                )
            }
        )
    }
}
