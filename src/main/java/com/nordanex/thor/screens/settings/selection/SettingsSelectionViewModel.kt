/*
 * Keeps the screen's loading state from its base class, plus a replayed menu state that can be
 * replaced whole or updated by its two flags.
 */
package com.nordanex.thor.screens.settings.selection

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class SettingsSelectionViewModel @Inject constructor(

) : LoadingViewModelImpl() {
    /**
     * A BehaviorRelay hands its latest state to each new subscriber.
     */
    private val menuStateRelay = BehaviorRelay.create<SettingsSelectionState>()
    fun menuState(): Observable<SettingsSelectionState> = menuStateRelay
    fun menuStateUpdate(): Consumer<SettingsSelectionState> = menuStateRelay

    fun setTermsAndConsents() = Consumer<Pair<Boolean, Boolean>> {
        // Starts from defaults when nothing has been emitted yet. Pair(true, false) then yields
        // termsExist true and consentsExist false.
        val currState = if (menuStateRelay.hasValue()) menuStateRelay.value else SettingsSelectionState()
        menuStateUpdate().accept(
                currState.copy(
                        termsExist = it.first,
                        consentsExist = it.second
                )
        )
    }
}
