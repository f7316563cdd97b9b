/*
 * Flow collector that passes each emitted triple of two strings and a flag to the activity's
 * showNotification, keeping the order first, second, third.
 */
package com.nordanex.thor.main

import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityOnCreateClosure10x1(
    val activity: MainActivity
) : FlowCollector<Triple<String, String, Boolean>> {
    override suspend fun emit(value: Triple<String, String, Boolean>) {
        activity.showNotification(value.first, value.second, value.third)
    }
}
