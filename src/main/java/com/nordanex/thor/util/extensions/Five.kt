package com.nordanex.thor.util.extensions

import java.io.Serializable

/**
 *
 * Container to ease passing around a tuple of five objects.
 */
data class Five<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
) : Serializable
