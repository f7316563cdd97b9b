/*
 * Pairs a value with display text and an id computed by a function.
 */
package com.nordanex.thor.util

data class SpinnerArrayAdapterItem<T>(
    val value: T,
    val text: String,
    val id: () -> Long
)
