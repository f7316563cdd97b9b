package com.nordanex.thor.host

import com.scottyab.rootbeer.RootBeer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * RootBeer (the app's root check) on Robolectric's device, whose files and shell are not those of the machine that runs
 * the JVM: an su or magisk binary on the machine's PATH is none of the device's. What the device's build says (its tags,
 * as ShadowBuild sets them) is read as on a device. Named in robolectric.properties.
 */
@Implements(RootBeer::class)
class ShadowRootBeer {
    /** The device has no such binary on its paths. */
    @Implementation
    fun checkForBinary(filename: String) = false

    /** The device's shell finds no su. */
    @Implementation
    fun checkSuExists() = false

    /** The machine's getprop is none of the device's: no props are read (RootBeer's answer when it cannot run it). */
    @Implementation
    fun propsReader(): Array<String>? = null

    /** Nor is the machine's mount: no mounts are read. */
    @Implementation
    fun mountReader(): Array<String>? = null
}
