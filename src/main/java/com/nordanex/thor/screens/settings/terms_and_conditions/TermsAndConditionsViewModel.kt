/*
 * Carries the terms screen's state from the presenter to the view through two relays, each exposed
 * as an Observable for the view to read and a Consumer for the presenter to write.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

@ScreenScope
class TermsAndConditionsViewModel @Inject constructor() {

    /**
     * dateConfirmed holds the time of the active terms.
     */
    data class TermsPolicy(
        val content: String,
        val externalUri: String,
        val dateConfirmed: ZonedDateTime
    )

    /**
     * Replays the latest terms to each new subscriber, so a recreated view shows them without
     * reloading; nothing is emitted before the first accept.
     */
    private val termsPolicyRelay = BehaviorRelay.create<TermsPolicy>()

    /**
     * Not replayed, so a recreated view does not open the website again.
     */
    private val openWebsiteRelay = PublishRelay.create<String>()

    fun termsPolicy(): Observable<TermsPolicy> = termsPolicyRelay
    fun termsPolicyUpdate(): Consumer<TermsPolicy> = termsPolicyRelay

    fun openWebsite(): Observable<String> = openWebsiteRelay
    fun openWebsiteUpdate(): Consumer<String> = openWebsiteRelay
}
