/*
 * Contract for exposing a loading flag and accepting updates to it.
 */
package com.nordanex.thor.base

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface LoadingViewModel {
    fun loading(): Observable<Boolean>
    fun loadingUpdated(): Consumer<Boolean>
}
