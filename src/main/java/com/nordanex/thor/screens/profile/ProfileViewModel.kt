/*
 * Keeps the profile screen state in a behavior relay seeded with a loading state. Each consumer
 * reads the current state and emits the next one. User data is held separately in a state flow,
 * and account-linking data passes through its own relay.
 */
package com.nordanex.thor.screens.profile

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.model.user.UserData
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

@ScreenScope
class ProfileViewModel @Inject constructor() {

    /**
     * Seeded in init, so the consumers' value!! reads find a state.
     */
    private val profileStateRelay = BehaviorRelay.create<ProfileState>()
    private val unlinkAccountDialogRelay = BehaviorRelay.createDefault(true)

    private val _userData = MutableStateFlow<UserData?>(null)

    init {
        profileStateRelay.accept(ProfileState(true))
    }

    val userData: StateFlow<UserData?>
        get() = _userData

    fun updateUserData(userData: UserData) {
        _userData.value = userData
    }

    fun state(): Observable<ProfileState> = profileStateRelay

    /**
     * skip(1) drops whatever value the relay replays on subscription. That is the true seed only
     * if nothing was pushed earlier.
     */
    fun unlinkAccountDialog(): Observable<Boolean> =
        unlinkAccountDialogRelay.skip(1) // skip initial value

    /**
     * Builds a fresh state instead of copying, so errorRes resets to null and isSuccess is true
     * again. The form and group-payer flag are carried over.
     */
    internal fun processUser(): Consumer<Pair<Int, Map<String, Any>?>> = Consumer { (contractType, user) ->

        val lastState = profileStateRelay.value!!
        profileStateRelay.accept(
            ProfileState(
                loading = false,
                form = lastState.form,
                isGroupPayer = lastState.isGroupPayer,
                data = user,
                contractTypeFilter = contractType
            )
        )
    }

    /**
     * Copying keeps loading, data, error and contract filter unchanged.
     */
    internal fun processForm(): Consumer<Pair<RegistrationForm, Boolean>> = Consumer { (request, isGroupPayer) ->
        var currentState = profileStateRelay.value!!
        currentState = currentState.copy(
            form = request.form,
            isGroupPayer = isGroupPayer
        )

        profileStateRelay.accept(currentState)
    }

    internal fun loadingUpdated(): Consumer<Boolean> = Consumer { loading ->
        val currentState = profileStateRelay.value!!
        profileStateRelay.accept(currentState.copy(loading = loading))
    }

    /**
     * Keeps the other fields but turns loading off and sets the error resource, so isSuccess
     * becomes false.
     */
    internal fun processUserError(): Consumer<Throwable> = Consumer {
        Timber.e(it)
        val currentState = profileStateRelay.value?.copy(
            loading = false,
            errorRes = R.string.profile_loading_error
        ) ?: ProfileState(
            loading = false,
            errorRes = R.string.profile_loading_error
        )

        profileStateRelay.accept(currentState)
    }

    fun onUnlinkAccountDialog(): Consumer<Boolean> = Consumer { unlinkAccountDialogRelay.accept(it) }


    private val accountLinkingDataRelay: BehaviorRelay<AccountLinkingData> = BehaviorRelay.create()
    fun accountLinkingData(): Observable<AccountLinkingData> = accountLinkingDataRelay

    /**
     * The relay itself serves as the consumer, so each accepted value is replayed to current and
     * later subscribers.
     */
    fun accountLinkingDataUpdate(): Consumer<AccountLinkingData> = accountLinkingDataRelay

    data class AccountLinkingData(
        var isLinked: Boolean,
        var name: String,
    )

}
