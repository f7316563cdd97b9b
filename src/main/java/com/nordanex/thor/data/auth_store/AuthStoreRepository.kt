/*
 * Keeps the stored account tokens in step with the signed-in user when account switching is
 * enabled. Building the repository starts a watch on instance data, and each enabled emission
 * resubscribes to username changes. Every present username zips token, username, user id and user
 * data on the network scheduler, writes a StoreToken through AuthPreferences on the main thread,
 * then asks AuthRepository to update the switch users. Failures are logged and turn into false, so
 * no switch-user update follows. removeAccount deletes an entry keyed by the access token.
 */
package com.nordanex.thor.data.auth_store

import android.content.Context

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.data.user.UserRequester
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.model.StoreToken
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.user.UserData
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AuthStoreRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val instanceRepository: InstanceDataRepository,
    val authPreferences: AuthPreferences,
    val userRequesterProvider: Provider<UserRequester>,
    val context: Context
) {

    /**
     * Current username subscription, kept so the next enabled instance-data emission can dispose
     * it before starting another.
     */
    private var usernameDisposable: Disposable? = null

    init {
        // The listener starts at construction, so the repository needs no separate start call.
        setAuthListener()
    }

    private fun setAuthListener() {
        // Only instance data with account switching enabled starts the username watch; each such
        // emission replaces the previous username subscription.
        instanceRepository.instanceData
            .filter { it.isAccountSwitchingEnabled }
            .subscribe({
                // Disposing first keeps at most one username watch alive. Otherwise repeated
                // instance data would stack subscriptions and run updateAccounts several times per
                // username change.
                usernameDisposable?.dispose()
                usernameDisposable = userRepository.usernameObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response is Some) {
                            updateAccounts()
                        }
                    },
                        { error ->
                            Timber.e(error)

                        }
                    )
            },
                { error ->
                    Timber.e(error)
                }
            )
    }

    private fun updateAccounts() {
        // zip emits once all four sources have one value each. Username and user id skip empty
        // Optionals, so if either stream ends before giving a present value, firstOrError fails
        // the whole update.
        Single.zip(
            authRepository.getToken(),
            userRepository.usernameObservable()
                .filter { it is Some }
                .firstOrError(),
            userRepository.userIdObservable()
                .filter { it is Some }
                .firstOrError(),
            userRequesterProvider.get().userData
        ) { token, name, userId, userData ->
            UpdateAccountsResponse(
                token,
                name,
                userId,
                userData
            )
        }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The filters already dropped empty values, but this check is what lets the
                // compiler read `.value` from both Optionals.
                if (it.userId is Some && it.name is Some) {
                    authPreferences.updateTokenInTheTokensStore(
                        StoreToken.newInstance(
                            it.token,
                            it.name.value,
                            it.userData.user.email,
                            it.userId.value,
                            false
                        )
                    )
                }

                // true means the write step ran without error, even when the store update above
                // was skipped.
                true
            }
            .doOnError {
                Timber.e(it)
            }
            .onErrorReturnItem(false)
            .subscribe({
                if (it) {
                    // Reached only when the mapped result is true; an errored update was already
                    // turned into false.
                    authRepository.tryToUpdateSwitchUsers("")
                }
            },
                { error ->
                    Timber.e(error)
                }
            )
    }

    /**
     * multiUser picks which AuthPreferences call removes the entry for this access token; the
     * default takes the removeTokenInStore path.
     */
    fun removeAccount(token: Token, multiUser: Boolean = false) {
        if (multiUser) {
            authPreferences.logoutForMultiUser(token.accessToken)
        } else {
            authPreferences.removeTokenInStore(token.accessToken)
        }
    }

    /**
     * Carries the four zipped values into the map step.
     */
    private data class UpdateAccountsResponse(
        val token: Token,
        val name: Optional<String>,
        val userId: Optional<Long>,
        val userData: UserData
    )
}
