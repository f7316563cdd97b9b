/*
 * Holds the ticket screen's state in behavior relays. Each relay is exposed as an Observable for
 * the view and as a Consumer or Action for the presenter. Error relays carry string resource ids,
 * with -1 meaning no error. A new subscriber receives the latest value at once. Progress starts as
 * true, and ticket data has no value until the first successful load.
 */
package com.nordanex.thor.screens.support.ticket

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.support.TicketDetails
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class TicketDetailsViewModel @Inject constructor() {

    private val errorRelay = BehaviorRelay.createDefault(-1)
    private val addMessageErrorRelay = BehaviorRelay.createDefault(-1)
    private val progressRelay = BehaviorRelay.createDefault(true)
    private val ticketDataRelay = BehaviorRelay.create<TicketDetails>()


    fun progress(): Observable<Boolean> = progressRelay

    fun progressUpdated(): Consumer<Boolean> = progressRelay

    /**
     * Resets the load error to -1 so an error shown earlier is cleared.
     */
    fun messagesLoaded(): Action = Action { errorRelay.accept(-1) }

    fun error(): Observable<Int> = errorRelay

    /**
     * Logs the throwable but publishes only the string resource id.
     */
    fun onError(): Consumer<Throwable> = Consumer {
        Timber.e(it)
        errorRelay.accept(R.string.error_loading_ticket_messages)
    }

    fun messageSent(): Action = Action { addMessageErrorRelay.accept(-1) }

    fun errorSendingMessage(): Observable<Int> = addMessageErrorRelay

    /**
     * Kept apart from the load error, so a failed send does not replace the message list's error
     * state.
     */
    fun onSendingMessageError(): Consumer<Throwable> = Consumer {
        Timber.e(it)
        addMessageErrorRelay.accept(R.string.error_sending_ticket_message)
    }

    fun ticketData(): Observable<TicketDetails> = ticketDataRelay

    fun ticketDataUpdated(): Consumer<TicketDetails> = ticketDataRelay

}
