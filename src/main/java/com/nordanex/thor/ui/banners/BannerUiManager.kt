/*
 * Shows at most one banner per screen above the app bar content. Entering scope finds the views,
 * binds the dismiss and don't-show-again texts, and subscribes to the view model's banner stream.
 * The first RFID or VEHICLE emission becomes a BannerData whose message and button texts are
 * translated together before the banner is filled and animated in. Dismissing or tapping the
 * action hides it again, and dismissing with the flag set asks the presenter not to show that type
 * again.
 */
package com.nordanex.thor.ui.banners

import android.view.View
import androidx.transition.TransitionManager
import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.BannerPreferences
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.BannerType
import com.nordanex.thor.views.BannerView
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class BannerUiManager @Inject constructor(
  val viewModel: BannerViewModel,
  val localisationService: LocalisationService,
  val bannerPreferences: BannerPreferences,
  val bannerPresenter: BannerPresenter
) : ScreenLifecycleTask() {

  lateinit var banner: BannerView
  lateinit var root: AppBarLayout
  private val disposables = CompositeDisposable()
  /**
   * Set when a banner is accepted and never reset here, so later emissions are ignored even after
   * the banner is hidden.
   */
  private var currentBannerData: BannerData? = null

  override fun onEnterScope(view: View) {
    root = view.findViewById(R.id.app_bar_layout)
    banner = view.findViewById(R.id.banner_view)

    // The flag comes from the banner view; it only matters once a banner has been accepted, since
    // currentBannerData names the type to suppress.
    banner.setDismissCallback { doNotShowAgain ->
      if (doNotShowAgain && currentBannerData != null) {
        bannerPresenter.setDoNotShowAgain(currentBannerData!!.bannerType)
      }

      hide()
    }

    disposables
      .addAll(
        localisationService.bindTranslation(R.string.dismiss_btn) { banner.setDismissBtnText(it) },
        localisationService.bindTranslation(R.string.banner_do_not_show_again) { banner.setDoNotShowAgainText(it) }
      )

    disposables.add(viewModel.banner()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { (type, additionalMessageData) ->
        // Only one banner is shown per screen
        if (currentBannerData != null) return@subscribe

        // Other types leave currentBannerData null, so a later RFID or VEHICLE emission can still
        // be shown.
        when (type) {
          BannerType.RFID -> {
            val data = BannerData(R.string.profile_percentage_complete_msg_pS, R.string.complete_profile_btn, R.drawable.ic_banner_profile, BannerType.RFID, additionalMessageData)
            currentBannerData = data
            prepareAndShow(data)
          }
          BannerType.VEHICLE -> {
            val data = BannerData(R.string.banner_vehicle_msg, R.string.btn_add_vehicle, R.drawable.ic_banner_charging_station, BannerType.VEHICLE)
            currentBannerData = data
            prepareAndShow(data)
          }
          else -> {}
        }
      })
  }

  fun hide() {
    val transition = BannerTransition()
    TransitionManager.beginDelayedTransition(root, transition)
    banner.visibility = View.GONE
  }

  private fun prepareAndShow(data: BannerData) {
    // Zip waits for both translations; the message is then used as a format pattern filled with
    // additionalMessageData. A failure is only logged and the banner stays hidden.
    disposables.add(
      Single.zip(
        localisationService.getTranslation(data.messageText),
        localisationService.getTranslation(data.actionBtnText),
        BiFunction<String, String, Pair<String, String>> { l1, l2 -> Pair(l1, l2) })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ (messageText, actionBtnText) ->
          val message = String.format(messageText, data.additionalMessageData)

          banner.setMessage(message)
          banner.setActionBtnText(actionBtnText)
          // Hides before notifying the presenter, so the banner is gone whatever the action opens.
          banner.setActionCallback {
            hide()
            bannerPresenter.onBannerAction(data.bannerType)
          }
          banner.setIcon(data.iconRes)

          show()
        }, {
          Timber.e(it)
        }))
  }

  /**
   * The delayed transition on the app bar animates the layout change caused by the visibility
   * switch.
   */
  private fun show() {
    val transition = BannerTransition()
    TransitionManager.beginDelayedTransition(root, transition)
    banner.visibility = View.VISIBLE
  }

  override fun onDestroy() {
    disposables.clear()
    super.onDestroy()
  }

  /**
   * clear rather than dispose keeps the CompositeDisposable usable if the screen enters scope
   * again.
   */
  override fun onExitScope() {
    banner.setDismissCallback(null)
    disposables.clear()
  }
}
