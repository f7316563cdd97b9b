/*
 * Drives the profile screen. On creation it reads the cached user once, works out the registration
 * form type, shows the user, fetches the matching registration form, and then checks whether a
 * custom federation account is linked. Saving can first pass a recaptcha check. It then sends the
 * edited values with the form type found at load time, and either pops the screen or shows an
 * error popup. formTypeEnum is the state shared between loading and saving, so a save before
 * loading has set it does nothing. Every subscription is added to the screen-scoped disposable
 * manager.
 */
package com.nordanex.thor.screens.profile

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.external_api.ExternalAPIsRepository
import com.nordanex.thor.data.support.RecaptchaHelper
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.screens.login.PetrolAuthNavigationResolver
import com.nordanex.thor.screens.login.ProfileNavigationResolver
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.custom_form.LinkUnlinkAccounts
import com.nordanex.thor.util.extensions.bindProgressVM
import com.gojuno.koptional.Some
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class ProfilePresenter @Inject constructor(private val viewModel: ProfileViewModel,
                                           @ForScreen private val disposableManager: DisposableManager,
                                           private val publicRepository: DuskyPublicRepository,
                                           private val userRepository: UserRepository,
                                           private val authRepository: AuthRepository,
                                           private val screenNavigator: ScreenNavigator,
                                           private val activityViewModel: ActivityViewModel,
                                           private val httpResultParser: HttpResultParser,
                                           private val externalAPIsRepository: ExternalAPIsRepository,
                                           private val recaptchaHelper: RecaptchaHelper,
                                           private val context: Context)
    : LinkUnlinkAccounts.LinkUnlinkAccountsListener {

    /**
     * Set only in loadProfile. While it stays null, saveProfile sends no request.
     */
    private var formTypeEnum: RegistrationFormTypeEnum? = null

    init {
        // Loading starts as soon as injection creates the presenter, so no caller has to trigger
        // it.
        loadProfile()
    }

    private fun loadProfile() {
        // firstOrError takes only the current user value, so later user changes do not reload the
        // form. An empty stream ends in the error handler.
        disposableManager.add(userRepository.userJsonObservable().firstOrError()
                .flatMap {
                    if (it is Some<Map<String, Any?>>) {
                        // Evaluate form type
                        val user = it.value["User"] as Map<String, Any>
                        // The id is cast to Double and truncated, so 3.0 becomes 3 before the
                        // lookup. A missing or differently typed value throws inside flatMap, and
                        // the error handler only logs it.
                        formTypeEnum = RegistrationFormTypeEnum.fromId((user["RegistrationFormTypeId"] as Double).toInt())

                        // Display user profile
                        viewModel.processUser().accept(Pair(ContractTypeEnum.mapFromFormType(formTypeEnum!!).id, it.value as Map<String, Any>))

                        // Evaluate payer
                        val payer = user["Payer"] as Map<String, Any>
                        // A payer whose IsGroupPayer is missing or not a Boolean counts as not a
                        // group payer.
                        val isGroupPayer = (payer["IsGroupPayer"] as? Boolean) ?: false

                        // Load active form
                        val response = publicRepository.getRegistrationForm(formTypeEnum!!)

                        // Pairs the form result with the group-payer flag so the subscriber can
                        // pass both to the view model together.
                        return@flatMap response.map { Pair(it, isGroupPayer) }
                    } else {
                        // A missing user becomes a failed result rather than a stream error. The
                        // subscriber then reports it through processUserError instead of only
                        // logging it.
                        val response = httpResultParser.fromError<RegistrationForm>(Throwable("No user"))

                        return@flatMap Single.just(Pair(response, false))
                    }
                }
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                .subscribe({
                    // Linked accounts are queried only after the form has loaded successfully.
                    if (it.first.isSuccess) {
                        viewModel.processForm().accept(Pair(it.first.data!!, it.second))

                        // Load linked accounts
                        checkForLinkedAccounts()
                    } else {
                        // Assumes a failed result always carries an error.
                        viewModel.processUserError().accept(it.first.error!!.throwable)
                    }
                }, {
                    // doOnEvent runs for both success and error, so the loading indicator is
                    // turned off even on this path.
                    Timber.e(it)
                }))
    }

    fun checkForLinkedAccounts() {
        // Public, so it can be called again to refresh the linking state.
        disposableManager.add(authRepository.getActiveFederationSystems()
                .subscribe({
                    // Check if there is a link to custom API
                    val customId = context.resources.getInteger(R.integer.custom_federation_system_id)
                    // Linked is true when any active federation system has the configured custom
                    // id. The email comes from the first match, or is empty when there is none.
                    viewModel.accountLinkingDataUpdate().accept(ProfileViewModel.AccountLinkingData(
                            it.count { it.federationSystem.id == customId } > 0,
                            it.firstOrNull { it.federationSystem.id == customId }?.email ?: ""
                    ))
                }, {
                    Timber.e(it)
                }))
    }

    private fun saveProfile(value: Map<String, Any?>) {
        formTypeEnum?.let {
            // Uses the form type captured at load time. Progress is bound to the loading state,
            // and results are handled on the main thread.
            disposableManager.add(userRepository.updateProfile(it, value)
                    .bindProgressVM(viewModel.loadingUpdated())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccess) {
                            // A successful update leaves the profile screen.
                            screenNavigator.pop()
                        } else {
                            // The popup text is the error message from the server result, which
                            // may be null.
                            activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.error?.message))
                        }
                    }, {
                        Timber.e(it)
                    }))
        }
    }

    private fun showRecaptchaError() {
        activityViewModel.onPopup().accept(Popup(PopupType.ERROR, null, R.string.error_recaptcha_failed))
    }

    /**
     * When hasRecaptcha is false the values are saved directly. Otherwise the recaptcha must pass
     * first.
     */
    fun onUpdateProfile(value: Map<String, Any?>, hasRecaptcha: Boolean) {
        if (hasRecaptcha) {
            disposableManager.add(recaptchaHelper.startRecaptchaProcess()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A false result and a stream error both show the same recaptcha popup and
                        // skip saving.
                        if (it) {
                            saveProfile(value)
                        } else {
                            showRecaptchaError()
                        }
                    }, {
                        showRecaptchaError()
                    }))
        } else {
            saveProfile(value)
        }
    }

    /**
     * An already linked account opens the unlink dialog. Otherwise a boolean resource picks
     * between the JWT link login and the regular login flow.
     */
    override fun onLinkAccountsClicked(isLinked: Boolean) {
        if (isLinked) {
            viewModel.onUnlinkAccountDialog().accept(true)
        } else {
            if (context.resources.getBoolean(R.bool.custom_federation_jwt)) {
                screenNavigator.goToLinkWithJwtLogin(ProfileNavigationResolver())
            } else {
                screenNavigator.goToLogin(PetrolAuthNavigationResolver())
            }
        }
    }
}
