/*
 * Holds the latest online data for the signed-in user in a replaying relay and exposes slices of
 * it (charging sessions, bookings, drawer counters) as streams. Fetches go through
 * getOnlineDataAndUpdateRelay, which pushes each result into the relay and turns any failure into
 * empty data. startPolling follows the authentication stream and, while the user is signed in,
 * runs a one-second ticker that fetches once a seconds counter reaches the timeout. That timeout
 * depends on whether the last data held any sessions. The counter is shared with the login
 * listener set up at construction.
 */
package com.nordanex.thor.data.online_data

import android.content.Context

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.screens.home.map.DrawerCounters
import com.nordanex.thor.util.settings.Settings
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow

import retrofit2.HttpException

import timber.log.Timber

@Singleton
class OnlineDataService @Inject constructor(
    private val context: Context,

    private val settings: Settings,

    private val duskyPrivateRepository: DuskyPrivateRepository,

    private val authRepository: AuthRepository
) {

    /**
     * Starts with empty data, so every derived stream emits at once on subscribe, before any
     * fetch.
     */
    private val onlineDataRelay: BehaviorRelay<OnlineData> = BehaviorRelay.createDefault(OnlineData.empty())
    private var onlineDataDisposable: Disposable? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Seconds counted since the last polled fetch. The ticker in startPolling raises it and resets
     * it, and the login listener in init raises it.
     */
    var timeSinceLastCall: Long = 0

    init {

        // Only changes to true pass the filter, so each new sign-in forces a fetch on the next
        // tick whenever the timeout setting is below 100000.
        disposables.add(
            authRepository.isUserAuthenticated()
                .distinctUntilChanged()
                .filter { isLoggedIn -> isLoggedIn } // Update when is logged in changes to TRUE
                .subscribe(
                    {

                        // if user just signed in, set time since last call to very high

                        timeSinceLastCall = 100000
                    },
                    {
                        Timber.e("Error setting auth listener in online service data")
                    }
                )
        )
    }

    fun currentChargingSessions(): Observable<List<CurrentChargingSession>> {
        return onlineDataRelay.map { onlineData ->
            onlineData.currentSessions
        }
    }

    fun currentChargingSessionsFlow(): Flow<List<CurrentChargingSession>> {
        return onlineDataRelay.map { onlineData ->
            onlineData.currentSessions
        }.asFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Fails the stream with an exception whenever the relay holds a value equal to empty data.
     * That includes the initial value and the value pushed after any failed fetch, and the error
     * ends the subscription.
     */
    fun currentChargingSessionsWithError(): Observable<List<CurrentChargingSession>> {
        return onlineDataRelay.flatMap { onlineData ->
            if (onlineData == OnlineData.empty()) {
                Observable.error<List<CurrentChargingSession>>(IllegalStateException("No current charging sessions available"))
            } else {
                Observable.just<List<CurrentChargingSession>>(onlineData.currentSessions)
            }
        }
    }

    fun bookings(): Observable<List<Booking>> {
        return onlineDataRelay.map { onlineData -> onlineData.upcomingBookings }
    }

    fun drawerCounters(): Observable<DrawerCounters> {
        return onlineDataRelay.map { onlineData ->
            DrawerCounters(
                onlineData.supportMessagesCount,
                onlineData.couponsCount
            )
        }
    }

    /**
     * Runs one fetch outside polling. Fetch errors are already replaced by empty data, so this
     * emits that data's sessions rather than failing.
     */
    fun refreshChargingSessions(
        onLogout: () -> Unit
    ): Single<List<CurrentChargingSession>> {
        return getOnlineDataAndUpdateRelay(onLogout)
            .map { onlineData -> onlineData.currentSessions }
            .firstOrError()
    }

    fun stopPolling() {
        // Clearing also drops the login listener added in init, so later sign-ins no longer raise
        // the counter.
        disposables.clear()
        onlineDataDisposable?.dispose()
    }

    fun getTimeoutSeconds(): Long {
        var timeout: Long

        // The relay has a default value, so it is never null here. Any running session selects the
        // running-sessions interval.
        val isSessionOngoing = onlineDataRelay.value!!.currentSessions.size > 0
        timeout = if (isSessionOngoing) settings.onlineDataRunningSessionsRefreshSeconds
        else settings.onlineDataNoSessionsRefreshSeconds

        return timeout
    }

    fun getOnlineDataAndUpdateRelay(onLogout: () -> Unit): Observable<OnlineData> {
        return duskyPrivateRepository.getOnlineData()
            .doOnError { e ->
                Timber.e(e)

                // Only HTTP 401 and 403 sign the user out. Any other error is just logged.
                if (e is HttpException) {

                    // if User is unauthorized (401) or Forbidden (403), then logout

                    if (e.code() == 401 || e.code() == 403) {
                        authRepository.logout()
                        onLogout()
                    }
                }
            }
            .onErrorReturnItem(OnlineData.empty())
            .doOnSuccess{ onlineData: OnlineData ->
                onlineDataRelay.accept(onlineData)
            }
            .subscribeOn(Schedulers.io())
            .toObservable()
    }

    /**
     * With a one-second tick and a timeout of 10, the counter reaches 10 on the tenth tick, resets
     * to 0 and triggers a fetch. Each call adds another subscription to the authentication stream.
     */
    fun startPolling(onLogout: () -> Unit) {

        val checkIntervalSeconds = 1L

        disposables.add(
            authRepository.isUserAuthenticated()
                .onErrorReturnItem(false) // return false if error
                .subscribe(
                    { isUserAuthorized ->

                        if (isUserAuthorized) {

                            // Prevents a second ticker while one is still running when the
                            // authentication stream emits true again.
                            if (onlineDataDisposable == null || onlineDataDisposable!!.isDisposed) {
                                onlineDataDisposable =
                                    Observable
                                        .interval(0, checkIntervalSeconds, TimeUnit.SECONDS)
                                        .filter{
                                            timeSinceLastCall += checkIntervalSeconds

                                            if (timeSinceLastCall >= getTimeoutSeconds()) {
                                                timeSinceLastCall = 0
                                                true
                                            } else {
                                                false
                                            }
                                        }
                                        .flatMap {
                                            getOnlineDataAndUpdateRelay(onLogout)
                                        }
                                        .subscribe(
                                            {},
                                            OnlineDataServiceStartPollingClosure1x4
                                        )
                            }
                        } else {
                            // Signing out stops the ticker. The next true emission then starts a
                            // new one.
                            onlineDataDisposable?.dispose()
                        }
                    },
                    OnlineDataServiceStartPollingClosure2
                )
        )
    }
}
