/*
 * Wraps a string setter so that invoking this function forwards the given string to it unchanged.
 */
package com.nordanex.thor.localisation

internal class LocalisationServiceBindTransactionClosure(private val setterFunc: ((String) -> Unit )) :
    Function1<String, Unit> {
    override fun invoke(trans: String) {
        setterFunc.invoke(trans)
    }
}
