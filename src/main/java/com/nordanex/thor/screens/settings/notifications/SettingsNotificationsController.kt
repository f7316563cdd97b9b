/*
 * Builds the notifications settings screen once its view binding is ready, filling a list from the
 * injected data source and adding a toggle for the preauthorization warning. The toggle starts
 * from the value in SettingsPreferences. When the authorization data from the repository arrives,
 * it decides whether the in-app messages section is shown, and only then hooks the toggle up so
 * later changes are saved back to the same preference. If the request fails, the error is logged
 * with Timber and no listener is attached.
 */
package com.nordanex.thor.screens.settings.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.databinding.ScreenSettingsNotificationsBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class SettingsNotificationsController : BaseBindingController<ScreenSettingsNotificationsBinding>() {

    companion object {
        fun newInstance(): SettingsNotificationsController = SettingsNotificationsController()
    }

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: SettingsNotificationsPresenter

    @Inject
    lateinit var viewModel: SettingsNotificationsViewModel

    @Inject
    lateinit var settingsPreferences: SettingsPreferences

    @Inject
    lateinit var privateRepository: DuskyPrivateRepository

    @Inject
    lateinit var dataSource: RecyclerDataSource

    /**
     * These view references are assigned in onViewBound, and reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var progressView: View
    lateinit var list: RecyclerView
    lateinit var inAppMessagesSectionTitle: TextView
    lateinit var showPreauthSettingTitle: TextView
    lateinit var showPreauthSwitch: Switch

    override val layoutRes = R.layout.screen_settings_notifications

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ) = ScreenSettingsNotificationsBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenSettingsNotificationsBinding) {
        super.onViewBound(binding)
        toolbar = binding.appBar.toolbar
        progressView = binding.appBar.loadingIndicator
        list = binding.listSettings
        inAppMessagesSectionTitle = binding.tvInAppMessages
        showPreauthSettingTitle = binding.tvShowPreAuthAmmount
        showPreauthSwitch = binding.swShowPreAuthAmmount

        // The list shows whatever the injected data source holds, since the adapter wraps that
        // same instance.
        list.adapter = RecyclerAdapter(dataSource)
        list.addItemDecoration(PaddedItemDecoration(list.context, 1, 1, true))

        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(toolbar, R.string.consents_and_notifications_title)
        // The toggle is seeded before any change listener exists, so setting it here does not
        // write back to the preferences.
        showPreauthSwitch.isChecked = settingsPreferences.showPreauthMessage

        CompositeDisposable().addAll(
            localisationService.translate(inAppMessagesSectionTitle, R.string.in_app_messages),
            localisationService.translate(
                showPreauthSettingTitle,
                R.string.show_preauthorization_warning_message
            )
        )

        // Results are moved to the main thread because the callback changes view visibility and
        // attaches a listener.
        privateRepository
            .getAuthorize()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Preauthorization settings only apply to payment type 5 users who can still be preauthorized
                val showPreauthSettings = (
                    it.userData.paymentTypeId == 5 &&
                        !it.userData.allowMerchantInitiatedPayment
                    ) ||
                    (
                        it.userData.paymentTypeId == 5 &&
                            it.userData.allowMerchantInitiatedPayment &&
                            !it.userData.skipPreauthorization
                        )
                // The title, label and switch share one flag, so the section always appears or
                // hides as a whole.
                inAppMessagesSectionTitle.visibility = if (showPreauthSettings) View.VISIBLE else View.GONE
                showPreauthSettingTitle.visibility = if (showPreauthSettings) View.VISIBLE else View.GONE
                showPreauthSwitch.visibility = if (showPreauthSettings) View.VISIBLE else View.GONE
                // Until the authorization data arrives there is no listener, so toggles made
                // before then are not persisted. After that, every change writes straight to the
                // preference.
                showPreauthSwitch.setOnCheckedChangeListener { _, isChecked ->
                    settingsPreferences.showPreauthMessage = isChecked
                }
            }, Timber::e)
    }
}
