/*
 * Holds top-level helpers for StartChargingController, which Java callers reach through the class
 * name StartChargingControllerKt. Each helper returns a lambda or predicate that captures the
 * controller and touches its presenter or views only when invoked. The two success actions read
 * state.state when the animation ends, not when they are built. The action button lambda
 * rearranges the buttons after every text change.
 */
@file:JvmName("StartChargingControllerKt")

package com.nordanex.thor.screens.charging.start

import com.google.android.material.button.MaterialButton
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

/**
 * Run when the success animation ends: the presenter goes on to the current session.
 */
internal fun startChargingSuccessfulAction(controller: StartChargingController, state: StartChargingState): () -> Unit = {
    controller.presenter.onStartChargingAnimationComplete(state.state)
}

/**
 * Run when the success animation ends: the presenter looks for a POI offer before going on to the
 * current session.
 */
internal fun startChargingSuccessfulShowPoiAction(controller: StartChargingController, state: StartChargingState): () -> Unit = {
    controller.presenter.onStartChargingAnimationComplete(state.state)
}

/**
 * Lets through only payment states that hold a value.
 */
internal fun paymentStateFilter(state: Optional<PaymentState>): Boolean = state is Some

/**
 * Run only after paymentStateFilter, because a None fails this cast with a ClassCastException.
 */
internal fun paymentStateMapper(state: Optional<PaymentState>): PaymentState = (state as Some).value

/**
 * Sets the translated text on the action button and lays out the buttons again, since the text
 * length decides whether the flow puts them side by side.
 */
internal fun setupActionButtonTranslation(button: MaterialButton, controller: StartChargingController): (String) -> Unit = {
    button.text = it
    controller.flowButtons.rearrangeButtonsIfNeeded(controller.supportBtn, button)
}
