/*
 * Loads the active terms as soon as the screen graph creates this presenter and publishes them
 * through the view model, keeping the first term for a later decline. Opening the link and
 * declining each start a request whose subscription is held by the screen's disposable manager, so
 * those requests end with the screen.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows the first active terms; disagreeing declines them and logs the user out.
 */
@ScreenScope
class TermsAndConditionsPresenter @Inject constructor(
    private val viewModel: TermsAndConditionsViewModel,
    private val rootViewModel: ActivityViewModel,
    private val privateRepo: DuskyPrivateRepository,
    private val authRepository: AuthRepository,
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * Null until the terms arrive; onDisagree reads it.
     */
    private var activeTerm: ActiveTerm? = null

    init {
        disposableManager.add(
            privateRepo.getActiveTerms()
                .subscribe({ terms ->
                    terms.firstOrNull()?.let {
                        activeTerm = it
                        viewModel.termsPolicyUpdate().accept(
                            TermsAndConditionsViewModel.TermsPolicy(it.content, it.externalLink, it.timestamp)
                        )
                    }
                }, { Timber.e(it) })
        )
    }

    /**
     * On failure the link is opened without the token.
     */
    fun fetchUserToken(url: String) {
        disposableManager.add(
            privateRepo.getUserToken()
                .subscribe({
                    // Replaces every occurrence of the USER_TOKEN name wrapped in braces with the
                    // fetched token; a url without that placeholder is passed on unchanged.
                    viewModel.openWebsiteUpdate().accept(url.replace("{${WebViewController.USER_TOKEN}}", it))
                }, {
                    Timber.e(it)
                    viewModel.openWebsiteUpdate().accept(url)
                })
        )
    }

    fun onDisagree() {
        // Before the terms have loaded a tap does nothing, since there is no id to decline.
        val term = activeTerm ?: return
        disposableManager.add(
            privateRepo.declineTerms(term.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess) {
                        // A successful decline ends the session: the user is logged out, then
                        // every screen above the root is popped.
                        authRepository.logout()
                        screenNavigator.popToRoot()
                    } else {
                        // A failed result without an error message shows no popup, and a stream
                        // error is only logged, so in both cases the user stays on this screen.
                        result.error?.message?.let { message ->
                            rootViewModel.onPopup().accept(Popup(PopupType.ERROR, message))
                        }
                    }
                }, { Timber.e(it) })
        )
    }
}
