/*
 * Keeps separate error channels for loading the list and saving a choice; writers get Consumers,
 * readers Observables, and each new subscriber first receives the latest id.
 */
package com.nordanex.thor.screens.language

import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Both relays hold a string resource id; -1 means no error.
 */
@ScreenScope
class LanguageViewModel @Inject constructor() {

    /**
     * Both relays start with a value, so a subscriber always receives an id at once.
     */
    private val errorRelay = BehaviorRelay.createDefault(-1)
    private val saveErrorRelay = BehaviorRelay.createDefault(-1)

    fun error(): Observable<Int> = errorRelay
    fun errorUpdated(): Consumer<Int> = errorRelay

    fun saveError(): Observable<Int> = saveErrorRelay
    fun saveErrorUpdated(): Consumer<Int> = saveErrorRelay
}
