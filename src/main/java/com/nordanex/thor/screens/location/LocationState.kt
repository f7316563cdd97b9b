/*
 * Holds a location's display fields plus loading and error status. An error of -1 means no error.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.model.Access

data class LocationState(
    val loading: Boolean = true,
    val error: Int = -1,
    val name: String,
    val address: String,
    val owner: String,
    val workingTime: String,
    val isOpenAllDay: Boolean,
    val distance: String,
    val access: Access
) {
    /**
     * True only when loading is false and error is -1.
     */
    val isSuccess get() = !loading && error == -1
}
