/*
 * Stand-in for the App and Device collectors of com.tealium.core.collection (Tealium Kotlin, not
 * served).
 */
package com.tealium.core.collection

import com.tealium.core.CollectorFactory
import com.tealium.core.Collectors

private object AppCollector : CollectorFactory

private object DeviceCollector : CollectorFactory

val Collectors.App: CollectorFactory get() = AppCollector

val Collectors.Device: CollectorFactory get() = DeviceCollector
