/*
 * Receives the onboarding flag by injection; init records it in BootstrapPreferences when set and
 * starts loading tips, whose progress and errors go to the view model while the active tips fill
 * the shared data source.
 */
package com.nordanex.thor.screens.onboarding

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Loads the tips; shown as onboarding it marks onboarding as shown and skipping leads to the menu,
 * otherwise skipping just closes the screen.
 */
@ScreenScope
class OnboardingPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val publicRepository: DuskyPublicRepository,
    private val dataSource: RecyclerDataSource,
    private val viewModel: OnboardingViewModel,
    private val screenNavigator: ScreenNavigator,
    private val isShownAsOnboarding: Boolean,
    bootstrapPreferences: BootstrapPreferences
) {

    init {
        if (isShownAsOnboarding) {
            // Marked when the presenter is created, before any tip loads, so a failed load still
            // counts as shown.
            bootstrapPreferences.wasOnboardingShown = true
        }
        loadTips()
    }

    private fun loadTips() {
        disposableManager.add(
            publicRepository.getOnboardingItems()
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // Only active tips are shown: five tips with two inactive display three,
                        // and guidesUpdated runs after the data is set.
                        dataSource.setData(it.data!!.filter { tip -> tip.active })
                        viewModel.guidesUpdated().run()
                    } else {
                        // A failed response without error detail passes null to onError.
                        viewModel.onError().accept(it.error?.throwable)
                    }
                }, viewModel.onError())
        )
    }

    fun onSkipClicked() {
        // Reads the same injected flag as init, so the choice is fixed for the presenter's life.
        if (isShownAsOnboarding) {
            screenNavigator.goToSimpleMenu()
        } else {
            screenNavigator.pop()
        }
    }
}
