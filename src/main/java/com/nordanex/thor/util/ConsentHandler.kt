/*
 * startConsentProcess resets the shared state, loads the authorize data off the main thread and
 * turns it into the terms and GDPR versions lists. It then asks for the first dialog through the
 * callback. Each later dialog is driven by onConsentAnswered, which records the answer for the
 * item on screen and asks for the next one. The position in each list is not stored separately: it
 * is the size of the matching answer list. startConsentProcess must therefore run before any
 * answer is given.
 */
package com.nordanex.thor.util

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.dialog.AlertDialogData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Asks the signed-in user, one dialog at a time, for the terms and GDPR consents that the
 * authorize data lists as still to be accepted: terms first, then consents. The answers are
 * handed back to the callback, which sends them; declining one ends the process at once.
 */
@Singleton
class ConsentHandler @Inject constructor(
    private val duskyPrivateRequester: DuskyPrivateRequester,
    private val disposableManager: DisposableManager
) {
    /**
     * onConsentsShowing receives one dialog per pending item. onConsentsCompleted receives all
     * answers collected so far. onConsentsError receives the message of a failed authorize
     * request.
     */
    interface ConsentProcessCallback {
        fun onConsentsCompleted(consentsData: ConsentsData)
        fun onConsentsError(errorMessage: String?)
        fun onConsentsShowing(alertDialogData: AlertDialogData)
    }

    data class TermConsent(val id: IdWrappingObject, val termType: String, val wasAccepted: Boolean)

    data class GdprConsent(val id: IdWrappingObject, val label: String, val wasAccepted: Boolean)

    data class ConsentsData(val termConsents: List<TermConsent>, val gdprConsents: List<GdprConsent>)

    /**
     * Set by startConsentProcess and kept afterwards; dialogs and completion go to the most recent
     * one.
     */
    private var callback: ConsentProcessCallback? = null
    private var terms: List<Term> = emptyList()
    private var gdprs: List<Consent> = emptyList()
    /**
     * The answer lists double as cursors: their sizes are the indexes of the next term and the
     * next GDPR version to show.
     */
    private val termAnswers = mutableListOf<TermConsent>()
    private val gdprAnswers = mutableListOf<GdprConsent>()

    fun startConsentProcess(callback: ConsentProcessCallback) {
        this.callback = callback
        // Everything is reset, so a second run on this singleton starts again at the first term
        // with no answers left from the previous run.
        terms = emptyList()
        gdprs = emptyList()
        termAnswers.clear()
        gdprAnswers.clear()
        // The request runs on the io scheduler and its result is observed on the Android main
        // thread, so the first dialog is requested from the main thread.
        disposableManager.add(
            duskyPrivateRequester.getAuthorizeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ authorize ->
                    terms = authorize.termsAndConditions.map { it.toModel() }
                    gdprs = authorize.gdprConsentVersions.map { it.toModel() }
                    // If both lists are empty, this completes at once with empty answer lists.
                    showNextOrComplete()
                }, {
                    // This refers to the parameter, so the error reaches the callback passed to
                    // this call; no dialog and no completion follow.
                    callback.onConsentsError(it.message)
                })
        )
    }

    /**
     * Records the answer to the dialog on screen and shows the next one. Returns whether a
     * dialog is still to be answered.
     */
    fun onConsentAnswered(isAccepted: Boolean): Boolean {
        // A GDPR answer is recorded only once every term has an answer, so terms always come
        // first.
        if (termAnswers.size < terms.size) {
            val term = terms[termAnswers.size]
            // The term's title is stored as the termType.
            termAnswers.add(TermConsent(IdWrappingObject(term.id), term.title, isAccepted))
        } else if (gdprAnswers.size < gdprs.size) {
            val gdpr = gdprs[gdprAnswers.size]
            // The GDPR id is widened to Long for the id wrapper, and the version string becomes
            // the label.
            gdprAnswers.add(GdprConsent(IdWrappingObject(gdpr.id.toLong()), gdpr.version, isAccepted))
        }
        // A refusal is recorded before completing, so the data ends with it and holds nothing for
        // later items. Example: with three terms and the second declined, termAnswers holds two
        // entries, the second with wasAccepted false, and gdprAnswers is empty.
        if (!isAccepted) {
            complete()
            return false
        }
        return showNextOrComplete()
    }

    private fun showNextOrComplete(): Boolean {
        // getOrNull yields null once a list is used up, which moves the choice on to the GDPR
        // versions and then to completion.
        val term = terms.getOrNull(termAnswers.size)
        val gdpr = gdprs.getOrNull(gdprAnswers.size)
        when {
            // The dialog gets the item's content and title, with the accept and
            // disagree-and-logout string resources as its buttons.
            term != null -> callback?.onConsentsShowing(
                AlertDialogData(term.content, term.title, R.string.accept_btn, R.string.disagree_and_logout)
            )
            gdpr != null -> callback?.onConsentsShowing(
                AlertDialogData(gdpr.content, gdpr.version, R.string.accept_btn, R.string.disagree_and_logout)
            )
            else -> {
                complete()
                return false
            }
        }
        // true means a dialog is now waiting for onConsentAnswered.
        return true
    }

    private fun complete() {
        // Copies are handed over, so a later startConsentProcess clearing the lists does not alter
        // data already delivered.
        callback?.onConsentsCompleted(ConsentsData(termAnswers.toList(), gdprAnswers.toList()))
    }
}
