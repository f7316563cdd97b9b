/*
 * Starts loading the language list as soon as the presenter is built and pushes the result into
 * the screen's data source, reporting failures to the view model as string resource ids. A row
 * click runs one chain: read the sign-in state once, save the language on the server only for a
 * signed-in user, then on the main thread switch culture, drop cached instance data and pop the
 * screen. Both subscriptions are handed to the screen's DisposableManager.
 */
package com.nordanex.thor.screens.language

import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.translations.UiCultureRecyclerItem
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.ui.ScreenNavigator
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Lists the instance's languages and switches the app to the chosen one.
 */
@ScreenScope
class LanguagePresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val localisationService: LocalisationService,
    private val dataSource: RecyclerDataSource,
    private val screenNavigator: ScreenNavigator,
    private val instanceDataRepository: InstanceDataRepository,
    private val viewModel: LanguageViewModel,
    httpResultParser: HttpResultParser
) {

    /**
     * Loading begins in init, so the request may finish before a view subscribes; the view model's
     * relays keep the last error id for it.
     */
    init {
        loadLanguages()
    }

    private fun loadLanguages() {
        disposableManager.add(
            duskyPublicRepository.getSupportedLanguges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        // data!! expects every successful response to carry a list.
                        dataSource.setData(it.data!!)
                        // Sends the no-error value after a success so no stale error stays shown.
                        viewModel.errorUpdated().accept(-1)
                    } else {
                        viewModel.errorUpdated().accept(R.string.error_loading_languages)
                    }
                }, {
                    // A failed request is logged and then shows the same message as an
                    // unsuccessful response.
                    Timber.e(it)
                    viewModel.errorUpdated().accept(R.string.error_loading_languages)
                })
        )
    }

    /**
     * A signed-in user's language is saved on the server first; the app switches only when that
     * succeeds. The instance data is culture dependent, so its cache is dropped.
     */
    fun onLanguageClicked(language: UiCultureRecyclerItem) {
        // firstOrError takes only the current sign-in state, so later auth changes never re-run
        // this save; an empty stream fails with NoSuchElementException and reaches the error
        // handler.
        disposableManager.add(
            authRepository.isUserAuthenticated()
                .firstOrError()
                .flatMap { authenticated ->
                    if (authenticated) {
                        // An unsuccessful save maps to false, which shows the save error instead
                        // of switching.
                        userRepository.updateUserLanguage(language.culture).map { it.isSuccess }
                    } else {
                        // A signed-out user has nothing to save remotely, so the chain goes
                        // straight to switching.
                        Single.just(true)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ saved ->
                    if (saved) {
                        // Runs on the main thread and only after saving succeeded or was not
                        // needed; the cache is dropped after the culture changes and before the
                        // screen is popped.
                        localisationService.setCulture(language.culture)
                        instanceDataRepository.invalidateCache()
                        screenNavigator.pop()
                    } else {
                        viewModel.saveErrorUpdated().accept(R.string.error_saving_language)
                    }
                }, {
                    // Catches failures from both the sign-in check and the save request.
                    Timber.e(it)
                    viewModel.saveErrorUpdated().accept(R.string.error_saving_language)
                })
        )
    }
}
