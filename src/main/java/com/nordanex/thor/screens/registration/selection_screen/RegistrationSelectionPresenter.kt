/*
 * Decides from instance data whether the user picks a registration form or is sent straight to
 * one. The init block subscribes once on the main thread, registers the subscription with the
 * screen's disposable manager, and either hides loading so the buttons can be used or forwards to
 * a form and clears _hasRegistrationTypeSelection, which onPopEnter reads later.
 */
package com.nordanex.thor.screens.registration.selection_screen

import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.screens.registration.KeycloakData
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class RegistrationSelectionPresenter @Inject constructor(
    @ForScreen val disposableManager: DisposableManager,
    val instanceDataRepo: InstanceDataRepository,
    val viewModel: RegistrationSelectionViewModel,
    val navigator: ScreenNavigator,
    val keycloakData: KeycloakData,
) {

    /**
     * Stays true unless a form was opened automatically at load.
     */
    private var _hasRegistrationTypeSelection: Boolean = true

    init {
        checkSelectionSupported()
    }

    private fun checkSelectionSupported() {
        disposableManager.add(
            instanceDataRepo.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // When both are enabled, loading is hidden and the presenter waits for a
                    // click. Otherwise loading is left as is, and any case except ad hoc alone,
                    // including neither flag set, opens the subscriber form.
                    if (it.adHocRegistrationEnabled && it.subscriberRegistrationEnabled) {
                        viewModel.loadingUpdated().accept(false)
                    } else {
                        if (it.adHocRegistrationEnabled) {
                            _hasRegistrationTypeSelection = false
                            navigator.goToRegistration(
                                RegistrationFormTypeEnum.AD_HOC_REGISTRATION.id,
                                keycloakData
                            )
                        } else {
                            _hasRegistrationTypeSelection = false
                            navigator.goToRegistration(
                                RegistrationFormTypeEnum.SUB_REGISTRATION.id,
                                keycloakData
                            )
                        }
                    }
                }, {
                    // On failure loading is hidden and no form is opened, so the selection screen
                    // stays in place.
                    viewModel.loadingUpdated().accept(false)
                    Timber.e(it)
                })
        )
    }

    /**
     * On returning to a screen that was skipped automatically, it is popped too, so the user never
     * lands on a choice they were not offered.
     */
    fun onPopEnter() {
        if (!_hasRegistrationTypeSelection)
            navigator.pop()
    }

    fun onSubscriberClicked() {
        navigator.goToRegistration(RegistrationFormTypeEnum.SUB_REGISTRATION.id, keycloakData)
    }

    fun onAdHocClicked() {
        navigator.goToRegistration(RegistrationFormTypeEnum.AD_HOC_REGISTRATION.id, keycloakData)
    }
}
