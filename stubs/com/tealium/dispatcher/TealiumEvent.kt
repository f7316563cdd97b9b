/*
 * Stand-in for com.tealium.dispatcher.TealiumEvent (Tealium Kotlin, not served): a named event.
 */
package com.tealium.dispatcher

data class TealiumEvent(val eventName: String)
