/*
 * Serializable data class holding a pair of values of independent types.
 */
package com.nordanex.thor.util.extensions

import java.io.Serializable

data class Two<out A, out B> (
    val first: A,
    val second: B
) : Serializable
