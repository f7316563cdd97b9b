/*
 * Pairs the stored integer with each received string, integer first.
 */
package com.nordanex.thor.screens.filters

internal class FiltersControllerSubscriptionsClosure2x1(private val event: Int) : (String) -> Pair<Int, String> {
    override fun invoke(it: String) = event to it
}
