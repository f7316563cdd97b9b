package com.nordanex.thor.util.extensions

import java.io.Serializable

/**
 *
 * Container to ease passing around a tuple of four objects.
 */
data class Four<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable
