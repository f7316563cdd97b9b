/*
 * Exercises the pager-style home, opened directly by controller class name, for the second test
 * account, which has no vehicle and no RFID card. page looks through the home controller's child
 * routers for the first root controller of a given type, so the tests can reach the list and map
 * pages without tapping to them. openLegacyHome must run after Device.start, because it writes a
 * banner opt-out into the activity's default preferences before signing in. The first test
 * installs MapsStandIn before the device starts and uninstalls it in finally, so that markers can
 * be read back through it.
 */
package com.nordanex.thor.jobs.map

import android.Manifest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.nordanex.thor.database.prefs.BannerPreferences
import com.nordanex.thor.database.prefs.PreferenceUtils
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.go
import com.nordanex.thor.host.MapsStandIn
import com.nordanex.thor.host.signIn
import com.nordanex.thor.model.enums.BannerType
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.home.locations_list.LocationsListController
import com.nordanex.thor.screens.home.map.MapController
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.profile.ProfileController
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The legacy pager home, which no screen of the app opens: pushed as the host's `go` pushes it, for a signed-in
 * driver without a vehicle; its map page runs on the maps module's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LegacyHomeJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    /**
     * Only the bottom entry of each child router's backstack is checked; the result is null when
     * no page of that type is attached, and callers cast it.
     */
    private fun Device.page(type: Class<*>) = (top as HomeController).childRouters
        .mapNotNull { it.backstack.firstOrNull()?.controller() }.firstOrNull { type.isInstance(it) }

    /**
     * Signs in a driver who has neither vehicle nor RFID card and earlier asked not to see the banner of [optedOut] again
     * (both banners would otherwise race to be the one shown), and opens the legacy home with the location allowed.
     */
    private fun Device.openLegacyHome(optedOut: BannerType) {
        // Written before sign-in so the choice is already stored when the home first loads. RFID
        // opts out of the profile banner; any other type opts out of the vehicle banner.
        BannerPreferences(PreferenceUtils.defaultPrefs(activity))
            .run { if (optedOut == BannerType.RFID) setProfileDoNotShow() else setVehicleDoNotShow() }
        signIn("marko.kovac@example.com", "Elektro#123")
        // Location is granted before the home opens, so the pages can work from a known position
        // from the start.
        grant(Manifest.permission.ACCESS_FINE_LOCATION)
        go(HomeController::class.java.name, "MAP")
    }

    @Test
    fun pagesListMapTypeVehicleBannerAndAPinsLocationFromTheStart() {
        MapsStandIn.install()
        val device = Device.start()
        try {
            device.openLegacyHome(BannerType.RFID)
            // The list page's item names must equal MapJobsTest.NEARBY in order, because list
            // equality is ordered.
            assertTrue(device.idleUntil {
                (device.page(LocationsListController::class.java) as? LocationsListController)?.dataSource?.data
                    ?.map { (it as LocationRecyclerItem).name } == MapJobsTest.NEARBY
            })
            val vukovarska = LatLng(45.8003, 15.973)
            // The three markers are compared as a set, so their order does not matter; 20 s allows
            // for the locations to load.
            assertTrue(device.idleUntil(20_000) { MapsStandIn.markers().toSet() == setOf(vukovarska, LatLng(45.7712, 15.943), LatLng(45.7128, 16.0757)) })
            val map = device.page(MapController::class.java) as MapController
            device.tap("change_map_type_button")
            assertTrue(device.idleUntil { device.tap("Satellite").startsWith("tapped") })
            // Choosing Satellite is stored as MAP_TYPE_HYBRID in the map page's settings
            // preferences.
            assertTrue(device.idleUntil { map.settingsPreferences.mapType == GoogleMap.MAP_TYPE_HYBRID })
            // With the profile banner opted out, the vehicle banner is the one shown.
            assertTrue(device.idleUntil { device.shows("Add your vehicle to see charging estimates for it.") })
            device.tap("Add vehicle")
            assertTrue(device.idleUntil { device.top is VehicleBrandsController })
            device.activity.onBackPressed()
            // Back returns to the home only after the markers are drawn again, so the marker tap
            // below has a target.
            assertTrue(device.idleUntil { device.top is HomeController && MapsStandIn.markers().contains(vukovarska) })
            // The marker tap must report success at once, without a wait.
            assertTrue(device.marker("Zagreb Vukovarska").startsWith("tapped"))
            // the pages come back from their saved state as new controllers
            val shownMap = device.page(MapController::class.java) as MapController
            // The name and distance are read from the rebuilt map page, not from the one captured
            // before leaving the home.
            assertTrue(device.idleUntil { shownMap.locationNameText.text.toString() == "Zagreb Vukovarska" && shownMap.locationDistanceText.text.toString() == "1.8 km" })
            device.tap("fab_open_location_details")
            assertTrue(device.idleUntil { device.top is LocationController })
        } finally {
            MapsStandIn.uninstall()
            device.stop()
        }
    }

    @Test
    fun profileBannerTellsHowCompleteTheProfileIsAndOpensIt() {
        val device = Device.start()
        try {
            device.openLegacyHome(BannerType.VEHICLE)
            // With the vehicle banner opted out, the profile banner is the one shown, and it
            // reports the account's completeness.
            assertTrue(device.idleUntil { device.shows("Your profile is 75% complete.") })
            device.tap("Complete profile")
            assertTrue(device.idleUntil { device.top is ProfileController })
        } finally {
            device.stop()
        }
    }
}
