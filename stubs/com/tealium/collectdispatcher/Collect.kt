/*
 * Stand-in for the Collect dispatcher of com.tealium.collectdispatcher (Tealium Kotlin, not
 * served).
 */
package com.tealium.collectdispatcher

import com.tealium.core.DispatcherFactory
import com.tealium.core.Dispatchers

private object CollectDispatcher : DispatcherFactory

val Dispatchers.Collect: DispatcherFactory get() = CollectDispatcher
