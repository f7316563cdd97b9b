/*
 * Passes only when every element is exactly Boolean true; an empty array passes.
 */
package com.nordanex.thor.screens.profile

object ProfileControllerProcessFormClosure1x2 : (Array<Any?>) -> Boolean {
    override fun invoke(validArray: Array<Any?>): Boolean = validArray.all { it == true }
}
