/*
 * Provides one device location as a Single, trying three sources in order: a fresh GPS fix, then
 * the last known location, then the default location stored in instance data. getLocation first
 * checks fine-location permission. If it is missing, getLocation requests it and only uses the GPS
 * sources when the request is granted. A denied or failed request goes straight to the default.
 * getDefaultLocation skips GPS entirely and reads only the instance data.
 */
package com.nordanex.thor.gps

import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.ui.home.HomeController
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import timber.log.Timber
import unnamed.RxPermissionAdapter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * One instance per activity scope; it holds that activity for checking and requesting the location
 * permission.
 */
@ActivityScope
class DefaultGpsProvider @Inject constructor(
    private val activity: Activity,
    private val locProvider: ReactiveLocationProvider,
    private val instanceDataRepo: InstanceDataRepository
) : GpsProvider() {

    /**
     * The permission check runs synchronously when this method is called, not when the returned
     * Single is subscribed, so a Single kept and subscribed later still follows the branch chosen
     * at call time.
     */
    override fun getLocation(): Single<Location> {
        // Check location permission directly
        val hasPermission = ActivityCompat.checkSelfPermission(
            activity,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        Timber.d("Location permission status (direct check): $hasPermission")

        // Only fine location counts here, so a coarse-only grant falls into the request branch.
        // The timeout fails the chain if no fix arrives within 10 seconds. An empty last-known
        // stream makes firstOrError emit NoSuchElementException, which also falls through to the
        // default.
        if (hasPermission) {
            // If we already have permission, get location directly
            return locProvider.getUpdatedLocation(HomeController.LOCATION_REQUEST)
                .timeout(10, TimeUnit.SECONDS)
                .firstOrError()
                .doOnSuccess { location ->
                    Timber.d("Got updated GPS location: $location")
                }
                .onErrorResumeNext { throwable ->
                    Timber.e(throwable, "Failed to get updated location, trying last known")
                    // Try getting the last known location
                    locProvider.getLastKnownLocation()
                        .firstOrError()
                        .doOnSuccess { location ->
                            Timber.d("Got last known location: $location")
                        }
                        .onErrorResumeNext { throwable ->
                            Timber.e(throwable, "Failed to get last known location, using default")
                            // Fall back to default location
                            instanceDataRepo.getInstanceData()
                                .doOnSuccess { 
                                    // Errors from the instance data itself are not caught in this
                                    // chain, so they reach the subscriber.
                                    Timber.d("Using default location from instance data")
                                }
                                .map { instance -> instance.defaultLcoation }
                        }
                }
        } else {
            // Request permission and then handle the location result
            val rxPermission = RxPermissionAdapter(activity as AppCompatActivity)

            // Only the first permission result is used. onErrorReturnItem(false) turns a failed or
            // empty request into a denial, so this branch never errors before reaching a location
            // source. Results are observed on the main thread.
            return rxPermission.request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(AndroidSchedulers.mainThread())
                .firstOrError()
                .onErrorReturnItem(false)
                .flatMap { granted ->
                    Timber.d("RxPermission result: $granted")
                    // Same sequence as the branch that already had permission: a fresh fix within
                    // 10 seconds, then the last known location, then the default.
                    if (granted) {
                        // Permission granted, try to get updated location
                        locProvider.getUpdatedLocation(HomeController.LOCATION_REQUEST)
                            .timeout(10, TimeUnit.SECONDS)
                            .firstOrError()
                            .doOnSuccess { location ->
                                Timber.d("Got updated GPS location after permission request: $location")
                            }
                            .onErrorResumeNext { throwable ->
                                Timber.e(throwable, "Failed to get updated location after permission, trying last known")
                                // Try getting the last known location
                                locProvider.getLastKnownLocation()
                                    .firstOrError()
                                    .doOnSuccess { location ->
                                        Timber.d("Got last known location after permission: $location")
                                    }
                                    .onErrorResumeNext { throwable ->
                                        // Fall back to default location
                                        instanceDataRepo.getInstanceData()
                                            .map { instance -> instance.defaultLcoation }
                                    }
                            }
                    } else {
                        // Permission denied, use default location
                        Timber.d("Location permission denied, using default location")
                        // A denial never tries the last known location and goes straight to the
                        // stored default.
                        instanceDataRepo.getInstanceData()
                            .doOnError { Timber.e(it, "Error getting instance data") }
                            .map { instance -> instance.defaultLcoation }
                    }
                }
        }
    }

    /**
     * Needs no permission and makes no GPS calls.
     */
    override fun getDefaultLocation(): Single<Location> {
        return instanceDataRepo.getInstanceData()
            .doOnError {
                // doOnError only logs, so the error still propagates to the subscriber.
                Timber.e(it, "Error getting default location")
            }
            .map { instance ->
                instance.defaultLcoation
            }
    }
}
