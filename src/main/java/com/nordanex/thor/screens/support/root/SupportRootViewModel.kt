/*
 * Shares the unread count through one relay: the presenter writes through the Consumer, and the
 * view reads the Observable, which replays the latest count to each new subscriber.
 */
package com.nordanex.thor.screens.support.root

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class SupportRootViewModel @Inject constructor() {

    /**
     * No starting value, so nothing is shown until the first count arrives.
     */
    private val unreadMessagesCountRelay = BehaviorRelay.create<Int>()

    fun unreadMessagesCount(): Observable<Int> = unreadMessagesCountRelay

    fun unreadMessagesCountUpdated(): Consumer<Int> = unreadMessagesCountRelay
}
