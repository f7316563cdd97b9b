/*
 * Declares a single no-argument callback, onRepositoryUpdated, for implementers to receive a
 * notification.
 */
package com.nordanex.thor.util

interface RepositoryUpdateListener {
    fun onRepositoryUpdated()
}
