/*
 * Serializable data class holding seven values, each with its own type parameter.
 */
package com.nordanex.thor.util.extensions

import java.io.Serializable

data class Seven<out A, out B, out C, out D, out E, out F, out G> (
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G
) : Serializable
