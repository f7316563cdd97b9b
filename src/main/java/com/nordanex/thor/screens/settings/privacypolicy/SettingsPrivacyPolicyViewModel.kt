/*
 * Holds the latest privacy policy for the settings screen in a relay. The view reads it as an
 * Observable and the presenter writes it as a Consumer. Loading state comes from
 * LoadingViewModelImpl.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

@ScreenScope
class SettingsPrivacyPolicyViewModel @Inject constructor() : LoadingViewModelImpl() {

    data class SettingsPrivacyPolicy(
            val id: Int,
            val content: String,
            val dateConfirmed: ZonedDateTime
    )

    /**
     * BehaviorRelay replays the last policy to late subscribers. It has no initial value, so
     * nothing is emitted before the first push.
     */
    private var privacyPolicyRelay: BehaviorRelay<SettingsPrivacyPolicy> =
            BehaviorRelay.create<SettingsPrivacyPolicy>()

    fun privacyPolicy(): Observable<SettingsPrivacyPolicy> = privacyPolicyRelay

    fun privacyPolicyUpdate(): Consumer<SettingsPrivacyPolicy> = privacyPolicyRelay
}
