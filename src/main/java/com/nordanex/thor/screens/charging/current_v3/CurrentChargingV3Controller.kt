/*
 * Runs the current-charging screen as a Conductor controller: a three-page view pager with tabs, a
 * stop-charging button, a helpdesk button and a toolbar back action. The pager adapter is built in
 * init and attached in onViewBound, which also binds the view model, the tab titles and a
 * page-change listener. Both stop prompts fetch three translations together with Single.zip, then
 * show a bottom-sheet confirmation on the main thread. The back-navigation listener is set on
 * attach and cleared on detach, so a detached view keeps no reference to this controller.
 */
package com.nordanex.thor.screens.charging.current_v3

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.databinding.ScreenCurrentChargingV3Binding
import com.nordanex.thor.screens.bottomsheet.BottomSheetAlertDialog
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Provider

/**
 * The args bundle is expected to hold a CurrentChargingV3InitData under
 * CURRENT_CHARGING_V3_INIT_OBJ_KEY, as built by newInstance.
 */
class CurrentChargingV3Controller(args: Bundle) :
  BaseBindingController<ScreenCurrentChargingV3Binding>(args) {

  @Inject
  internal lateinit var presenter: CurrentChargingV3Presenter

  @Inject
  internal lateinit var screenNavigator: ScreenNavigator

  @Inject
  internal lateinit var pageFactory: Provider<PageFactory>

  @Inject
  internal lateinit var viewModel: CurrentChargingV3ViewModel

  @Inject
  internal lateinit var unitFormatter: UnitFormatter

  @Inject
  internal lateinit var settingsPreferences: SettingsPreferences

  /**
   * Assigned in init through setupPagerAdapter, so it is set before onViewBound reads it.
   */
  internal lateinit var pagerAdapter: RouterPagerAdapter
  override val layoutRes: Int = R.layout.screen_current_charging_v3

  init {
    setupPagerAdapter()

  }

  override fun setupViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup
  ): ScreenCurrentChargingV3Binding {
    return ScreenCurrentChargingV3Binding.inflate(inflater, container, false)
  }

  override fun onViewBound(binding: ScreenCurrentChargingV3Binding) {
    super.onViewBound(binding)
    // With three pages and a limit of 2, every page stays within range of the current one (from
    // page 0, pages 1 and 2 are both within 2), so all three are kept alive.
    binding.viewPager.offscreenPageLimit = 2
    binding.viewPager.adapter = pagerAdapter
    binding.tabLayout.setupWithViewPager(binding.viewPager)
    binding.viewmodel = viewModel
    binding.controller = this

    // The list order must match the pager's page indices 0 to 2, or the tab labels will not line
    // up with their pages.
    binding.tabsTranslations = listOf(
      pageFactory.get().getTitleResourceId(0),
      pageFactory.get().getTitleResourceId(1),
      pageFactory.get().getTitleResourceId(2)
    )

    binding.viewPager.addOnPageChangeListener(
      CurrentChargingV3ControllerOnViewBoundClosure(binding)
    )

    setupLocalisation()
  }

  private fun setupLocalisation() {

    localisationService.bindTranslation(R.string.nav_support) { trans ->
      binding?.btnHelpdesk?.text = trans
      // Each callback sets its own label and then asks fButtons to rearrange, with the changed
      // button passed first, so the layout is rechecked whenever either translation arrives.
      binding?.fButtons?.rearrangeButtonsIfNeeded(binding?.btnHelpdesk, binding?.btnStopCharging)
    }

    localisationService.bindTranslation(R.string.stop) { trans ->
      binding?.btnStopCharging?.text = trans
      binding?.fButtons?.rearrangeButtonsIfNeeded(binding?.btnStopCharging, binding?.btnHelpdesk)
    }
  }

  override fun subscriptions(view: View) = arrayOf(
    viewModel.stopChargingChargerError()
      .skip(1) // ignore the first emission
      .subscribe {
        // Each error emission starts a new zip, and the result is added to disposables so it is
        // disposed with the controller's other subscriptions; if any of the three translations
        // fails, the second consumer gets the error instead.
        disposables.add(
          Single.zip(
            localisationService.getTranslation(R.string.force_stop_charging_message),
            localisationService.getTranslation(R.string.cancel_btn),
            localisationService.getTranslation(R.string.confirm)
          ) { message: String, cancel: String, confirm: String ->
            Triple(message, cancel, confirm)
          }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
              CurrentChargingV3ControllerSubscriptionsClosure1x2(this),
              CurrentChargingV3ControllerSubscriptionsClosure1x3
            )
        )
      }
  )

  override fun onAttach(view: View) {
    super.onAttach(view)
    binding?.appBar?.toolbar?.setNavigationOnClickListener { onNavigationClicked() }
  }

  override fun onDetach(view: View) {
    super.onDetach(view)
    binding?.appBar?.toolbar?.setNavigationOnClickListener(null)
  }

  private fun setupPagerAdapter() {
    // The adapter takes this controller as its host, which is why it cannot be created before the
    // instance exists.
    pagerAdapter = CurrentChargingV3ControllerSetupPagerAdapterClosure(this)
  }

  fun onNavigationClicked() {
    // Used for  Tealium event tracking
    TealiumHelper.trackEvent(context, TealiumHelper.Event.CHARGING_SESSION_EXIT)
    // The exit event is tracked before popToRoot, while this controller's context is still
    // available.
    screenNavigator.popToRoot()
  }

  fun onStopCharging() {
    disposables.add(
      Single.zip(
        localisationService.getTranslation(R.string.confirm_stop_charging),
        localisationService.getTranslation(R.string.cancel_btn),
        localisationService.getTranslation(R.string.confirm)
      ) { message: String, cancel: String, confirm: String ->
        Triple(message, cancel, confirm)
      }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // The positive action is registered on the activity's fragment manager rather than on
          // the dialog, and the cast requires the host to be an AppCompatActivity, otherwise it
          // throws ClassCastException.
          BottomSheetAlertDialog(
            BottomSheetAlertDialog.Companion.Severity.IMPORTANT,
            it.first,
            positiveButtonText = it.third,
            negativeButtonText = it.second
          ).also { dialog ->
            BottomSheetAlertDialog.registerPositiveCallback(
              (activity as AppCompatActivity).supportFragmentManager,
              CurrentChargingV3ControllerOnStopChargingClosure2x1(this)
            )
          }.show((activity as AppCompatActivity).supportFragmentManager, BottomSheetAlertDialog::class.java.name)
        }, CurrentChargingV3ControllerOnStopChargingClosure3
        )
    )
  }

  fun onSupportClicked() {
    presenter.onSupportClicked()
  }

  override fun onDestroyView(view: View) {
    super.onDestroyView(view)
  }

  data class CurrentChargingV3InitData(
    val areLimitsEnabled: Boolean
  ) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The boolean is stored as an int: true writes 1 and false writes 0. createFromParcel treats
      // any nonzero value as true, so 1 reads back as true.
      parcel.writeInt(if (areLimitsEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<CurrentChargingV3InitData> {
      override fun createFromParcel(parcel: Parcel) =
        CurrentChargingV3InitData(parcel.readInt() != 0)

      override fun newArray(size: Int) = arrayOfNulls<CurrentChargingV3InitData>(size)
    }
  }

  companion object {

    const val CURRENT_CHARGING_V3_INIT_OBJ_KEY = "CURRENT_CHARGING_V3_INIT_OBJ_KEY"
    /**
     * The init data is wrapped in a fresh Bundle under the shared key, which the constructor
     * passes on to the base controller as its args.
     */
    fun newInstance(initData: CurrentChargingV3InitData): CurrentChargingV3Controller {

      return CurrentChargingV3Controller(
        Bundle().apply {
          putParcelable(CURRENT_CHARGING_V3_INIT_OBJ_KEY, initData)
        }
      )

    }
  }
}
