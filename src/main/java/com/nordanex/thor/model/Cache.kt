/*
 * At exactly validUntil, shouldUpdate is still false; one millisecond later it is true.
 */
package com.nordanex.thor.model

/**
 * validUntil is epoch milliseconds.
 */
data class Cache<T>(val value: T, val validUntil: Long) {
    fun shouldUpdate() = System.currentTimeMillis() > validUntil
}
