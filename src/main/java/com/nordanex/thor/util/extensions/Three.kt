/*
 * Serializable data class holding three values of independent types.
 */
package com.nordanex.thor.util.extensions

import java.io.Serializable

data class Three<out A, out B, out C> (
    val first: A,
    val second: B,
    val third: C,
) : Serializable
