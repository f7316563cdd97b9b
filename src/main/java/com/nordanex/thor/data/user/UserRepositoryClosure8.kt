/*
 * Returns its Boolean input unchanged, so as a predicate it keeps only true.
 */
package com.nordanex.thor.data.user

internal object UserRepositoryClosure8 : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = it
}
