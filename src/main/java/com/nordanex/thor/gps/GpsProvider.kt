/*
 * Each call returns an RxJava Single that delivers one Location or an error; GpsModule binds
 * DefaultGpsProvider to this type.
 */
package com.nordanex.thor.gps

import android.location.Location
import io.reactivex.Single

/**
 * Source of the user's position for the screens; getDefaultLocation gives the instance's default
 * position without asking the device.
 */
abstract class GpsProvider {
    abstract fun getLocation(): Single<Location>

    abstract fun getDefaultLocation(): Single<Location>
}
