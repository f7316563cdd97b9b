/*
 * Load state where -1 marks no error; success needs not loading and no error.
 */
package com.nordanex.thor.screens.location

data class ConnectorsState(val loading: Boolean, val error: Int = -1) {
    val isSuccess: Boolean
        get() = !loading && error == -1
}
