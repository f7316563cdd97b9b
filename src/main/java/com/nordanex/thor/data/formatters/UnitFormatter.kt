/*
 * Turns nullable distance, capacity and power values into strings, each delivered as an RxJava
 * Single.
 */
package com.nordanex.thor.data.formatters

import io.reactivex.Single

interface UnitFormatter {
    fun distanceToString(meters : Float?) : Single<String>
    fun capacityToString(capacity: Float?): Single<String>
    fun powerToString(power: Float?): Single<String>
}
