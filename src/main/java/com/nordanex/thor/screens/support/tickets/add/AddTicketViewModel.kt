/*
 * Holds the add-ticket screen's state in BehaviorRelays, and each relay is exposed as an
 * Observable for the view and as a Consumer for the presenter. onAddTicket validates a body,
 * publishes both validity flags, and forwards only valid bodies to the ticket stream that the
 * presenter submits. Every error is logged and then mapped to one string resource id.
 */
package com.nordanex.thor.screens.support.tickets.add

import androidx.databinding.ObservableField

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.support.SupportCategory
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class AddTicketViewModel @Inject constructor() {

    private val addTicketRelay = BehaviorRelay.create<AddTicketBody>()
    /**
     * Progress starts true, so the screen shows loading until the presenter clears it after
     * categories load.
     */
    private val progressRelay = BehaviorRelay.createDefault<Boolean>(true)
    /**
     * -1 means no error yet. Being a BehaviorRelay, it replays the latest error id to each new
     * subscriber.
     */
    private val errorRelay = BehaviorRelay.createDefault<Int>(-1)
    private val categoryValidRelay = BehaviorRelay.create<Boolean>()
    private val messageValidRelay = BehaviorRelay.create<Boolean>()
    private val categoriesRelay = BehaviorRelay.create<List<SupportCategory>>()

    val imageAttachment = ObservableField<String?>()

    init {
        imageAttachment.set(null)
    }

    fun progress(): Observable<Boolean> = progressRelay
    fun progressUpdated(): Consumer<Boolean> = progressRelay

    fun categoryValid(): Observable<Boolean> = categoryValidRelay
    fun messagevalid(): Observable<Boolean> = messageValidRelay

    fun ticket(): Observable<AddTicketBody> {
        return addTicketRelay
    }

    fun onAddTicket(): Consumer<AddTicketBody> {
        return Consumer { body ->
            categoryValidRelay.accept(body.categoryId.id != -1L)
            messageValidRelay.accept(!body.message.isBlank())

            // Reading value right after accept returns the flags just set for this body.
            if (categoryValidRelay.value == true && messageValidRelay.value == true) {
                addTicketRelay.accept(body)
                progressRelay.accept(true)
            }
        }
    }

    fun categories(): Observable<List<SupportCategory>> = categoriesRelay
    fun categoriesLoaded(): Consumer<List<SupportCategory>> = categoriesRelay

    fun error(): Observable<Int> {
        return errorRelay
    }

    fun onError(): Consumer<Throwable> {
        return Consumer {
            Timber.e(it)
            // Every throwable maps to the same message, whatever its cause.
            errorRelay.accept(
                R.string.error_creating_support_ticket
            )
        }
    }
}
