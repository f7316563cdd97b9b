/*
 * Holds the loaded past session for the screen and signals when loading has finished.
 */
package com.nordanex.thor.screens.session.details

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

@ScreenScope
class PastSessionDetailsViewModel @Inject constructor() : BaseViewModel(
    R.string.error_loading_session_details
) {

    /**
     * A BehaviorRelay replays its latest session to each new subscriber and never terminates, so
     * load errors reach the view through onError instead.
     */
    private val sessionDetailsRelay = BehaviorRelay.create<PastSessionDetails>()

    fun session(): Observable<PastSessionDetails> {
        return sessionDetailsRelay
    }

    /**
     * The session is emitted before dataLoaded runs, so observers already hold the data when
     * loading is marked done.
     */
    fun sessionUpdated(): Consumer<PastSessionDetails> {
        return Consumer {
            sessionDetailsRelay.accept(it)
            dataLoaded().run()
        }
    }

}
