/*
 * Builds the settings menu rows and routes taps on them. On construction it starts a list with a
 * section title and the consents-and-notifications row. It then waits for both active terms and
 * active consents from the private repository before adding the optional rows and handing the full
 * list to the data source. The fetch is tracked through the view model's loading update and
 * registered with the screen's disposable manager. Taps arrive through the list navigation
 * listener, which maps each category id to a navigator call.
 */
package com.nordanex.thor.screens.settings.selection

import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.ListNavigationRenderer
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.prefs.SettingsCategories
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.ListItemSectionTitle
import com.nordanex.thor.model.ListNavigationItem
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class SettingsSelectionPresenter @Inject constructor(
        internal val dataSource: RecyclerDataSource,
        private val viewModel: SettingsSelectionViewModel,
        private val publicRepo: DuskyPublicRepository,
        private val privateRepo: DuskyPrivateRepository,
        private val screenNavigator: ScreenNavigator,
        @ForScreen private val disposableManager: DisposableManager
) : ListNavigationRenderer.ListNavigationListener {

    /**
     * Running the load from init means it happens once per presenter instance, with no later
     * refresh.
     */
    init {
        populateDataSource()
    }

    private fun populateDataSource() {
        // Row order is fixed: title, consents and notifications, then terms, then privacy policy.
        // Each optional row is added only when its check passes.
        val items = mutableListOf<RecyclerItem>()
        items.add(ListItemSectionTitle(0L, R.string.general))
        items.add(
                ListNavigationItem(
                        id = SettingsCategories.CONSENTS_AND_NOTIFICATIONS.id,
                        src = R.drawable.ic_settings_notifications,
                        textRes = R.string.consents_and_notifications_title
                )
        )
        // zip emits only after both requests succeed. If either fails, the error branch runs and
        // setData is never called, so the rows built so far are not shown.
        disposableManager.add(Single.zip(
                privateRepo.getActiveTerms(),
                privateRepo.getActiveConsents(),
                BiFunction<List<ActiveTerm>, List<ActiveConsent>, Pair<List<ActiveTerm>, List<ActiveConsent>>> { terms, consents -> Pair(terms, consents) }
        )
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { (terms, consents) ->
                            if (terms.size > 0) items.add(
                                    ListNavigationItem(
                                            id = SettingsCategories.TERMS_AND_CONDITIONS.id,
                                            src = R.drawable.ic_settings_terms_conditions,
                                            textRes = R.string.terms_and_conditions
                                    )
                            )
                            // Only consents with type 1 count toward the privacy policy row. For
                            // types [1, 2, 1] the count is 2 and the row is added; for [2] it is 0
                            // and the row is left out.
                            val count = consents.count { it.type == 1L }

                            if (count > 0) items.add(
                                    ListNavigationItem(
                                            id = SettingsCategories.PRIVACY_POLICY.id,
                                            src = R.drawable.ic_settings_privacy_policy,
                                            textRes = R.string.privacy_policy_title
                                    )
                            )
                            // Receives the same mutable list built above, now holding two to four
                            // rows.
                            dataSource.setData(items)
                        },
                        { Timber.e("Could not call authorize") }
                ))
    }

    override fun onListNavigationItemClicked(id: Long) {
        // Ids that match none of the three categories fall through, and nothing happens.
        when (id) {
            SettingsCategories.CONSENTS_AND_NOTIFICATIONS.id -> screenNavigator.goToConsentsAndNotificationsSettings()
            SettingsCategories.PRIVACY_POLICY.id -> screenNavigator.goToPrivacyPolicy()
            SettingsCategories.TERMS_AND_CONDITIONS.id -> screenNavigator.goToTermsAndConditions()
        }
    }


}
