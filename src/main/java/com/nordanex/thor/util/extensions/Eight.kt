package com.nordanex.thor.util.extensions

import java.io.Serializable

/**
 *
 * Container to ease passing around a tuple of eight objects.
 */
data class Eight<out A, out B, out C, out D, out E, out F, out G, out H>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eighth: H
) : Serializable
