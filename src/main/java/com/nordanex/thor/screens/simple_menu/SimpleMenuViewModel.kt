/*
 * Holds the simple menu screen's state in BehaviorRelays, and most of them are exposed twice: as
 * an Observable for the view to subscribe to and as a Consumer for other code to push new values.
 * BehaviorRelay replays its latest value, so a late subscriber gets the current dialog, greeting,
 * charging value or button list at once. Relays created with a default emit right away, while
 * drawer counters and menu buttons emit nothing until their first value is accepted.
 */
package com.nordanex.thor.screens.simple_menu

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.screens.home.map.DrawerCounters
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class SimpleMenuViewModel @Inject constructor() {

    private val dialogRelay = BehaviorRelay.createDefault(emptyAlertDialog())
    private val switchUserDialogRelay = BehaviorRelay.createDefault(false)
    private val drawerCountersRelay = BehaviorRelay.create<DrawerCounters>()
    /**
     * None is the default, so subscribers get an explicit absent greeting or charging value
     * instead of no emission.
     */
    private val greetingRelay = BehaviorRelay.createDefault<Optional<String>>(None)
    private val currentChargingRelay = BehaviorRelay.createDefault<Optional<Float>>(None)
    private val menuButtonsRelay = BehaviorRelay.create<List<SimpleMenuButtonAction>>()

    /**
     * Each id repeats its constant's name exactly, e.g. MAP has id "MAP".
     */
    enum class SimpleMenuButtonAction(val id: String) {
        START_CHARGING("START_CHARGING"),
        MAP("MAP"),
        LIST("LIST"),
        FAVOURITES("FAVOURITES"),
        PAST_SESSIONS("PAST_SESSIONS"),
        PAYMENTS("PAYMENTS"),
        SUPPORT("SUPPORT"),
        PROFILE("PROFILE"),
        TIPS("TIPS"),
        SUBSCRIBE("SUBSCRIBE"),
        CUSTOM_URL("CUSTOM_URL"),
    }

    /**
     * An empty-text dialog with null remaining fields, used as both the starting value and the
     * reset value of dialogRelay.
     */
    private fun emptyAlertDialog() = AlertDialogData("", null, null, null)

    fun termsAndConditionsDialog(): Observable<AlertDialogData> = dialogRelay

    fun termsAndConditionsDialogUpdated(): Consumer<AlertDialogData> = dialogRelay

    /**
     * Replaces the latest dialog, so the relay no longer replays it to new subscribers.
     */
    fun clearDialogRelay() = dialogRelay.accept(emptyAlertDialog())

    fun switchUserDialog(): Observable<Boolean> = switchUserDialogRelay

    fun switchUserDialogUpdated(): Consumer<Boolean> = switchUserDialogRelay

    fun drawerCounter(): Observable<DrawerCounters> = drawerCountersRelay

    fun updateDrawerCounters(): Consumer<DrawerCounters> = drawerCountersRelay

    fun greeting(): Observable<Optional<String>> = greetingRelay

    private val welcomeTextRelay = BehaviorRelay.create<String>()

    fun welcomeTextUpdated(): Consumer<String> = welcomeTextRelay

    fun greetingUpdated(): Consumer<Optional<String>> = greetingRelay

    fun currentCharging(): Observable<Optional<Float>> = currentChargingRelay

    fun currentChargingUpdated(): Consumer<Optional<Float>> = currentChargingRelay

    fun menuButtons(): Observable<List<SimpleMenuButtonAction>> = menuButtonsRelay

    fun menuButtonsUpdate(): Consumer<List<SimpleMenuButtonAction>> = menuButtonsRelay
}
