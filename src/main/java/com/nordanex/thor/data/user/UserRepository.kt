/*
 * Caches the signed-in user's JSON map and username in two BehaviorRelays that start at None, and
 * hands them out as read-only observables. The constructor starts three long-lived subscriptions.
 * The first refreshes the username each time authentication changes. The second reloads the user
 * JSON on the same trigger. The third loads the user JSON once, driven by connectivity. A
 * successful profile update reloads the JSON through getUserJsonData. getUserKeys and
 * getProfileCompletenessPercentage both read the cached user value and never fetch it themselves.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.networking.HttpResultParser
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class UserRepository @Inject constructor(
    private val userRequesterProvider: Provider<UserRequester>,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val authRepository: AuthRepository,
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val localisationService: LocalisationService,
    internal val moshi: Moshi,
    internal val httpResultParser: HttpResultParser,
    private val connectivityObservable: Observable<Connectivity>) : BaseRepository(moshi, httpResultParser) {
    /**
     * Replays the latest user map to every new subscriber. None stands for signed out, a failed
     * load or a failed request, and each success replaces it.
     */
    private val userJsonRelay: BehaviorRelay<Optional<Map<String, Any?>>> = BehaviorRelay.createDefault(None)

    /**
     * Holds the current username. It becomes None on sign-out or when the authorize call fails.
     */
    private val usernameRelay: BehaviorRelay<Optional<String>> = BehaviorRelay.createDefault(None)

    init {
        // distinctUntilChanged stops repeated emissions of the same auth state from firing the
        // request again.
        authRepository.isUserAuthenticated()
            .distinctUntilChanged()
            .flatMap {
                if (it) {
                    // onErrorReturnItem turns a failed authorize call into None, so the outer
                    // subscription stays alive and keeps reacting to later auth changes.
                    duskyPrivateRepository.getAuthorize()
                        .map(UserRepositoryClosure1x1)
                        .onErrorReturnItem(None)
                        .toObservable()
                        .subscribeOn(scheduler)
                } else {
                    Observable.just(None)
                }
            }
            .subscribeOn(scheduler)
            .subscribe({ usernameRelay.accept(it) }, UserRepositoryClosure3)

        authRepository.isUserAuthenticated()
            .distinctUntilChanged()
            .flatMap {
                if (it) {
                    userRequesterProvider.get().userDataJson()
                            .toObservable()
                            .map(UserRepositoryClosure4x1(this@UserRepository))
                            .doOnError(UserRepositoryClosure4x2)
                            .onErrorResumeNext(UserRepositoryClosure4x3(this@UserRepository))
                            .subscribeOn(scheduler)
                } else {
                    // A signed-out user becomes a failed Result, so the subscriber below clears
                    // the cached map.
                    Observable.just(httpResultParser.fromError(Throwable("Not authenticated"), moshi))
                }
            }
            .subscribeOn(scheduler)
            .subscribe({
                    if (it.isSuccess){
                        // A successful Result is expected to carry data, because the !! throws
                        // otherwise.
                        userJsonRelay.accept(it.data!!.toOptional())
                    } else {
                        Timber.e(it.error?.message)
                        userJsonRelay.accept(None)
                    }
                }, UserRepositoryClosure6)

        // Loads the user data once, as soon as the network is available and a username is known
        connectivityObservable.map { it.isAvailable && (!usernameRelay.hasValue() || usernameRelay.value is Some) }
            .onErrorReturnItem(false)
            .distinctUntilChanged()
            .filter(UserRepositoryClosure8)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .flatMap {
                if (it){
                    // This stream runs only on the first connectivity emission that passes the
                    // filter, because of take(1) above. The check mapped before the filter is true
                    // only when the network is available and usernameRelay holds Some. The relay
                    // always has a value because it starts with None.
                    userRequesterProvider.get().userDataJson()
                        .toObservable()
                        .map(UserRepositoryClosure9x1(this@UserRepository))
                        .doOnError(UserRepositoryClosure9x2)
                        .onErrorResumeNext(UserRepositoryClosure9x3(this@UserRepository))
                        .subscribeOn(scheduler)
                } else {
                    Observable.just(httpResultParser.fromError(Throwable("Not authenticated"), moshi))
                }
            }
            .subscribeOn(scheduler)
            .subscribe({
                    if (it.isSuccess){
                        userJsonRelay.accept(it.data!!.toOptional())
                    } else {
                        Timber.e(it.error?.message)
                        userJsonRelay.accept(None)
                    }
                }, UserRepositoryClosure11)
    }

    /**
     * Returned as Observable so callers can read the relay but not push values into it.
     */
    fun userJsonObservable(): Observable<Optional<Map<String, Any?>>> = userJsonRelay

    fun usernameObservable(): Observable<Optional<String>> = usernameRelay

    fun userIdObservable(): Observable<Optional<Long>> = userJsonObservable()
        .map(UserRepositoryUserIdObservableClosure)

    /**
     * toResult wraps the response or failure in a Result instead of letting the Single fail.
     */
    fun updateUserLanguage(uiCulture: String): Single<Result<AddResourceResponse>> =
        userRequesterProvider.get()
            .updateUserLanguage(uiCulture)
            .toResult()
            .subscribeOn(scheduler)

    fun userAccountStatus(): Single<AccountStatus> = userRequesterProvider.get()
        .accountStatus
        .subscribeOn(scheduler)


    /**
     * Uses the first culture emitted and sends the form id, culture and body. On success it starts
     * getUserJsonData without waiting for it, so the returned Single can finish before the cached
     * map updates.
     */
    fun updateProfile(
        formType: RegistrationFormTypeEnum,
        body: Map<String, Any?>
    ): Single<Result<Any>> =
        localisationService.culture()
            .firstOrError()
            .flatMap { culture ->
                userRequesterProvider.get().updateProfile(
                    formType.id,
                    culture,
                    body
                )
                    .doOnSuccess { getUserJsonData() }
                    .toResult()
            }
            .subscribeOn(scheduler)

    /**
     * Only the first cached value is used. None gives None, and Some looks up the registration
     * form named by the user's form type id.
     */
    fun getUserKeys(): Single<Optional<List<String>>> = userJsonObservable()
        .firstOrError()
        .flatMap {
            when (it) {
                is Some -> {
                    // The cast and the !! below expect a "User" map with a numeric
                    // RegistrationFormTypeId. Any failure in this flatMap ends as Some(empty list)
                    // through onErrorReturnItem.
                    val user = it.value["User"] as Map<String, Any>
                    // The id is cast as a Double and truncated, so 3.0 becomes 3.
                    val registrationFormTypeEnum = RegistrationFormTypeEnum.fromId((user["RegistrationFormTypeId"] as Double).toInt())
                    duskyPublicRepository.getRegistrationForm(registrationFormTypeEnum!!)
                        .map(UserRepositoryGetUserKeysClosure1x1)
                }
                is None -> Single.just(None)
            }
        }
        .onErrorReturnItem(emptyList<String>().toOptional())

    val profileCompletenessPercentage: Single<Int>
        /**
         * The JvmName gives Java callers a profileCompletenessPercentage() method. Each access
         * builds a new Single.
         */
        @JvmName("profileCompletenessPercentage") get() = getProfileCompletenessPercentage()

    // Percentage of the registration form keys that have a non-blank value in the user data
    fun getProfileCompletenessPercentage(): Single<Int> {
        var valueCount = 0
        return getUserKeys()
            .map {
                // A None key list surfaces as an error in the returned Single.
                if (it is None) throw Exception("No user")
                if (!userJsonRelay.hasValue()) throw Exception("No user")
                val percentage = (it as Some).value
                    .let LetBlock@{ percentageKeys ->
                        if (percentageKeys.isEmpty()) return@LetBlock 100
                        // Reads the relay's current value directly, not the value getUserKeys saw.
                        val userMap = (userJsonRelay.values.first() as Some<Map<String, Any>>).value["User"] as Map<String, Any>
                        userMap
                            .forEach NextValue@{ (k, v) ->
                                k as String
                                // Field names are lowercased before the lookup, so only lowercase
                                // entries in percentageKeys can match. For example, 3 filled
                                // fields out of 4 keys gives 3/4*100 = 75, and 2 out of 3 gives
                                // 66.67, which is truncated to 66.
                                if (k.lowercase() in percentageKeys) {
                                    // Null values and blank strings count as empty. Any other
                                    // value, such as a number, boolean or nested map, counts as
                                    // filled.
                                    when (v) {
                                        is String -> if (v.isNotBlank()) valueCount++
                                        null -> return@NextValue
                                        else -> valueCount++
                                    }
                                }
                            }
                        (valueCount.toDouble() / (percentageKeys.size.toDouble()) * 100.toDouble()).toInt()

                    }

                return@map percentage
            }
            .subscribeOn(scheduler)
    }

    /**
     * Fire-and-forget reload: the subscription is not kept. A success replaces the cached map, and
     * a failure is logged and clears it to None.
     */
    private fun getUserJsonData() {
        userRequesterProvider.get().userDataJson()
            .toObservable()
            .map { httpResultParser.fromData(it) }
            .doOnError(UserRepositoryGetUserJsonDataIgnoreClosure2)
            .onErrorResumeNext { t: Throwable -> Observable.just(httpResultParser.fromError(t, moshi)) }
            .subscribeOn(scheduler)
            .subscribe({
                if (it.isSuccess) {
                    userJsonRelay.accept(it.data!!.toOptional())
                } else {
                    Timber.e(it.error?.message)
                    userJsonRelay.accept(None)
                }
            }, UserRepositoryGetUserJsonDataIgnoreClosure5)
    }
}
