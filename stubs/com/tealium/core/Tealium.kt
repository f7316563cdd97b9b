/*
 * Stand-in for com.tealium.core (Tealium Kotlin, not served): a Tealium instance made from a
 * TealiumConfig keeps the events it is given, in order, instead of sending them.
 */
package com.tealium.core

import android.app.Application
import com.tealium.dispatcher.TealiumEvent

enum class Environment { PROD }

/** What gathers data for the events (as the extension values of Collectors). */
interface CollectorFactory

/** Where the events go (as the extension values of Dispatchers). */
interface DispatcherFactory

object Collectors

object Dispatchers

class TealiumConfig(
    val application: Application,
    val accountName: String,
    val profileName: String,
    val environment: Environment,
    val dataSourceId: String,
    val collectors: MutableSet<CollectorFactory>,
    val dispatchers: MutableSet<DispatcherFactory>
)

class Tealium private constructor(val key: String, val config: TealiumConfig) {

    /** The events tracked so far. */
    val events: List<TealiumEvent> get() = synchronized(tracked) { tracked.toList() }

    private val tracked = mutableListOf<TealiumEvent>()

    fun track(dispatch: TealiumEvent) {
        synchronized(tracked) { tracked.add(dispatch) }
    }

    companion object {
        @JvmStatic
        fun create(key: String, config: TealiumConfig): Tealium = Tealium(key, config)
    }
}
