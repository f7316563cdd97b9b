package com.nordanex.thor.ui.banners

import android.content.Context

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.prefs.BannerPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.BannerType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

import kotlin.math.roundToInt

@ScreenScope
class BannerPresenter @Inject constructor(
        val bannerPrefs: BannerPreferences,
        val userRepository: UserRepository,
        val privateRepository: DuskyPrivateRepository,
        val settings: Settings,
        val viewModel: BannerViewModel,
        val navigator: ScreenNavigator,
        val context: Context,
        @param:ForScreen private val disposableManager: DisposableManager,
        bannerTypes: Set<BannerType>) {

    /**
     * Each requested banner type runs its check once, at construction, and subscriptions are owned
     * by disposableManager. Types other than RFID and VEHICLE are ignored.
     */
    init {
        bannerTypes.forEach {
            when (it) {
                BannerType.RFID    -> disposableManager.add(shouldShowProfileBanner()
                        .subscribe({
                            (show, percentage) ->
                            if (show)
                                // Only positive results are pushed; a false result emits nothing,
                                // leaving the view unchanged.
                                viewModel.bannerUpdate().accept(BannerDataShort(BannerType.RFID, percentage))
                        }, { Timber.e(it) }))

                BannerType.VEHICLE -> disposableManager.add(shouldshowVehicleBanner()
                        .subscribe({
                            if (it)
                                viewModel.bannerUpdate().accept(BannerDataShort(BannerType.VEHICLE, null))
                        }, { Timber.e(it) }))

                else               -> Unit
            }
        }

    }

    fun onBannerAction(type: BannerType) {
        when (type) {
            BannerType.RFID    -> navigator.goToProfile()
            BannerType.VEHICLE -> navigator.goToVehicles()
            else               -> Unit
        }
    }

    /**
     * Opting out is checked first on the next construction, ahead of the config flag and the
     * cooldown.
     */
    fun setDoNotShowAgain(bannerType: BannerType) {
        when (bannerType) {
            BannerType.RFID    -> bannerPrefs.setProfileDoNotShow()
            BannerType.VEHICLE -> bannerPrefs.setVehicleDoNotShow()
            else               -> Unit
        }
    }

    /**
     * Rounds to the nearest multiple of 25, e.g. 37 becomes 25 and 38 becomes 50. Halves round up,
     * so 87.5 and above give 100.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun Int.roundToSteps() = ((this / 25.0).roundToInt()) * 25

    /**
     * Rounds the profile completeness to steps of 25 percent. While the profile is not complete,
     * returns true with the rounded percentage and records the time the banner was shown;
     * otherwise, or on error, returns false with a null percentage.
     */
    private fun getProfileCompleteness(): Single<Pair<Boolean, String?>> {
        // The two-second delay holds the banner back briefly after the screen opens.
        return userRepository.profileCompletenessPercentage
                .delay(2, TimeUnit.SECONDS)
                .map {
                    // Compares the rounded value, so a raw 88 rounds to 100 and shows no banner,
                    // while 87 shows "75".
                    return@map if (it.roundToSteps() < 100) {
                        // Records the show time here, inside the pipeline, so the cooldown starts
                        // only when the banner is really shown.
                        bannerPrefs.updateProfileLastShown(System.currentTimeMillis())
                        true to it.roundToSteps().toString()
                    } else false to null
                }
                .onErrorReturnItem(false to null)
    }

    private fun shouldShowProfileBanner(): Single<Pair<Boolean, String?>> {

        //first check if user doesn't want to see this message.
        //if so return false
        if (bannerPrefs.profileDoNotShow()) return Single.just(false to null)

        //check if persuasion banners are enabled for this app
        if (!context.resources.getBoolean(R.bool.enable_persuasion_banners)) return Single.just(false to null)

        //check bannerCooldownTime has passed since profile was last shown
        val fixedTime = (settings.bannerCooldownTime * 1000)
        // Cooldown settings are in seconds and are scaled to milliseconds. A zero cooldown still
        // blocks a second show within the same millisecond.
        val cooldownTime = bannerPrefs.profileLastShown() + fixedTime
        val isTooSoon = System.currentTimeMillis() <= cooldownTime
        if (isTooSoon) return Single.just(false to null)

        //check if user had registered at least one rfid card
        return privateRepository.getUserRFIDCards()
                .flatMap {
                    // Completeness is only fetched when the user has no RFID cards. Any card, or
                    // an error, means no banner.
                    if (it.isEmpty()) getProfileCompleteness()
                    else Single.just<Pair<Boolean, String?>>(false to null)
                }
                .onErrorReturnItem(false to null)

    }

    private fun shouldshowVehicleBanner(): Single<Boolean> {

        //first check if user doesn't want to see this message.
        //if so return false
        if (bannerPrefs.vehicleDoNotShow()) return Single.just(false)

        //check if persuasion banners are enabled for this app
        if (!context.resources.getBoolean(R.bool.enable_persuasion_banners)) return Single.just(false)

        //check bannerCooldownTime has passed since vehicle was last shown
        //if not, return false
        val cooldownTime = bannerPrefs.vehicleLastShown() + (settings.bannerCooldownTime * 1000)
        val isTooSoon = System.currentTimeMillis() <= cooldownTime
        if (isTooSoon) return Single.just(false)

        //check if user entered at least one vehicle
        return privateRepository.getUserVehicles()
                .delay(2, TimeUnit.SECONDS)
                .map { it.size }
                .onErrorReturnItem(Int.MAX_VALUE)
                .map {
                    val shouldShow = it == 0
                    // The last-shown time is saved only when the banner will actually be shown.
                    if (shouldShow) bannerPrefs.updateVehicleLastShown(System.currentTimeMillis())
                    shouldShow
                }
    }
}
