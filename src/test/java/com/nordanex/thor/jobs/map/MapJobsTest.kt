/*
 * Drives the app from its start under Robolectric and checks the home map's locations, the list
 * that shares them, filters saved to Room, the banner, place search, favourites, the Compose map's
 * pins and the list's distances. Each test starts its own Device and stops it in `finally`, so a
 * failed assertion still releases it. Private Device extensions wrap the repeated steps: reachHome
 * skips onboarding, open taps a button and waits for a screen class, backHome presses back until
 * the bottom navigation is on top, and mapShows polls the home view model until its state matches
 * and stays unchanged.
 */
package com.nordanex.thor.jobs.map

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.room.Room
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.nordanex.thor.R
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.filters.FilterTypeEnum
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.MapsStandIn
import com.nordanex.thor.host.signIn
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.screens.filters.FiltersController
import com.nordanex.thor.screens.home.LocationsState
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.home.locations_list.LocationsListController
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.screens.poi_details.PoiDetailsController
import com.nordanex.thor.screens.pricing.PricingController
import com.nordanex.thor.screens.search.PlaceSearchController
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.ui.home.BottomNavController
import com.nordanex.thor.ui.home.HomeController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Map / locations jobs from the app's start, against the backend stand-in's locations around Zagreb. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()

        /** The stand-in's locations within 100 km of the instance's default position, nearest first. */
        val NEARBY = listOf("Zagreb Vukovarska", "Zagreb Arena", "Velika Gorica Centar")
    }

    /**
     * Each poll clicks the onboarding skip button only while onboarding is on top; the safe calls
     * make later polls a no-op, and the test fails if the bottom navigation never appears.
     */
    private fun Device.reachHome() = assertTrue(idleUntil {
        (top as? OnboardingController)?.view?.findViewById<View>(R.id.btn_skip)?.performClick()
        top is BottomNavController
    })

    /**
     * The controller at the top of the bottom navigation's child backstack, or null when the
     * bottom navigation is not on top or its backstack is empty.
     */
    private fun Device.child() = (top as? BottomNavController)?.childRouter?.backstack?.lastOrNull()?.controller()

    /**
     * The unchecked cast requires the home tab to be the current child, which mapShows checks
     * first; blockingFirst blocks until the state observable emits.
     */
    private fun Device.mapState() = (child() as HomeController).locationsViewModel.locationsState().blockingFirst()

    /**
     * Whether the map comes to show [names] and settles there: its state stays the same for 3.5 s, so no request that
     * LocationRepository delayed to the end of its 3 s window, with the filters of its time, is still to land.
     */
    private fun Device.mapShows(names: List<String>): Boolean {
        // Compared by identity, so a newly emitted state restarts the quiet period even when its
        // content is equal.
        var last: LocationsState? = null
        var since = 0L
        // The longer limit leaves room for the 3.5 s quiet period after the expected state first
        // arrives.
        return idleUntil(20_000) {
            // Any other screen gives null, which resets the clock below, so the quiet period
            // counts only time spent on the home map.
            val state = if (top is BottomNavController && child() is HomeController) mapState() else null
            if (state !== last) {
                last = state
                since = System.currentTimeMillis()
            }
            // List equality also checks order: a matching state emitted at 1000 ms with nothing
            // after it passes only on a poll later than 4500 ms.
            state != null && !state.loading && state.locations.map { it.name } == names && System.currentTimeMillis() - since > 3500
        }
    }

    /** The map view that the home's Compose map holds, if any. */
    private fun View.mapView(): MapView? =
        this as? MapView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).mapView() } }

    /**
     * The tap is retried until its report starts with "tapped", and the screen dump becomes the
     * failure message; the pause after the class check lets the pushed screen finish loading.
     */
    private fun Device.open(button: String, screen: Class<*>) {
        assertTrue(screen(), idleUntil { tap(button).startsWith("tapped") })
        assertTrue(idleUntil { screen.isInstance(top) })
        idle(1000)
    }

    /** Draws the window as a frame would, which lays out the lists of the pushed screens. */
    private fun Device.drawnShows(text: String): Boolean {
        // The Canvas has no bitmap, so nothing is kept; only the measure, layout and draw pass
        // matters, after which `shows` can find rows that lists had not laid out.
        activity.window.decorView.draw(Canvas())
        return shows(text)
    }

    /** Taps the banner's close icon, which has neither text nor tag, at the middle of the bounds that `screen` lists. */
    private fun Device.closeBanner() {
        // Matches a clickable Compose node with bounds written as [left,top][right,bottom]; only
        // the first match is used.
        val bounds = Regex("compose - \\(clickable\\) \\[(\\d+),(\\d+)]\\[(\\d+),(\\d+)]")
        assertTrue(screen(), idleUntil { bounds.containsMatchIn(screen()) })
        // The destructured `top` shadows Device.top within this function. Bounds [10,20][50,60]
        // give a tap at "30,40".
        val (left, top, right, bottom) = bounds.find(screen())!!.destructured
        assertTrue(tap("${(left.toInt() + right.toInt()) / 2},${(top.toInt() + bottom.toInt()) / 2}").startsWith("tapped"))
    }

    private fun Device.backHome() {
        // One back press is expected to leave the single pushed screen and reveal the home.
        activity.onBackPressed()
        assertTrue(screen(), idleUntil { top is BottomNavController })
    }

    @Test
    fun mapLoadsNearbyLocationsSharesThemWithTheListAndSavedFiltersNarrowTheNextRequestDownToNone() {
        val device = Device.start()
        try {
            device.reachHome()
            // The map must first settle on the nearby locations, nearest first, before the list
            // tab is compared against the same names.
            assertTrue(device.mapShows(NEARBY))
            device.tap("nav_list")
            // The list's data source holding the same names in the same order shows that it reuses
            // the map's locations.
            assertTrue(device.idleUntil {
                (device.child() as? LocationsListController)?.dataSource?.data
                    ?.map { (it as LocationRecyclerItem).name } == NEARBY
            })
            // Arena's third connector lies below the screen until its list is scrolled down.
            device.open("Zagreb Arena", LocationController::class.java)
            assertTrue(device.screen(), device.shows("CHAdeMO") && !device.shows("AC / 22.0 kW"))
            device.scroll("connectors_list", "down")
            assertTrue(device.screen(), device.idleUntil { device.shows("AC / 22.0 kW") })
            device.backHome()
            // Once back on the home, the location screen's connector text must be gone.
            assertTrue(device.screen(), device.idleUntil { !device.shows("CHAdeMO") })
            device.tap("nav_map")
            // Search and favourites are opened and left before the map is checked again, so
            // leaving them must not change the map's locations.
            device.open("Map Pin Search", PlaceSearchController::class.java)
            device.backHome()
            device.open("Favourites", FavouriteController::class.java)
            device.backHome()
            assertTrue(device.mapShows(NEARBY))
            device.open("Filters", FiltersController::class.java)
            assertTrue(device.idleUntil { device.shows("Clothes shop") })
            // The screen dump must list the Type 2 connector switch as on before any filter is
            // changed.
            assertTrue(device.screen(), device.screen().contains("sw_connector_enabled (clickable) \"Type 2\" on"))
            device.tap("Clothes shop")
            device.tap("Apply")
            // Turning on Clothes shop narrows the next request down to one location.
            assertTrue(device.mapShows(listOf("Zagreb Arena")))
            // Opens a second Room instance on the database file name the app uses, to read back
            // what Apply saved.
            val saved = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "thor_database")
                .build().filtersDao().getFilters().blockingFirst()
            // Only the POI-type filters are compared; the single saved value must be 5.
            assertEquals(listOf(5), saved.filter { it.filterType == FilterTypeEnum.POI_TYPE }.map { it.filterValue })
            device.open("Filters", FiltersController::class.java)
            // The filters screen reopens with Clothes shop still on, read back from what was
            // saved.
            assertTrue(device.screen(), device.idleUntil { device.screen().contains("\"Clothes shop\" on") && device.shows("Paid charging") })
            device.tap("Paid charging")
            device.tap("Apply")
            // Adding Paid charging to Clothes shop leaves the map with no locations at all.
            assertTrue(device.mapShows(emptyList()))
        } finally {
            device.stop()
        }
    }

    @Test
    fun ourServiceBannerOpensTheServiceLinkAndClosesThenPlaceSearchFindsThePlacesThatHoldTheQueryKeepsThePickedOneAndMovesTheMapThere() {
        val device = Device.start()
        try {
            device.reachHome()
            device.open("Our service", WebViewController::class.java)
            // The banner's button must open the web view on the service link, checked through the
            // shadow's last loaded address.
            assertEquals("http://127.0.0.1:18089/our-service", shadowOf((device.top as WebViewController).webView).lastLoadedUrl)
            device.backHome()
            assertTrue(device.idleUntil { device.shows("Our service") })
            // Closing must hide the banner, and it has to stay hidden after the later search.
            device.closeBanner()
            assertTrue(device.idleUntil { !device.shows("Our service") })
            device.open("Map Pin Search", PlaceSearchController::class.java)
            device.type("et_search", "zagreb")
            assertTrue(device.idleUntil { device.shows("Park Maksimir") })
            // Results hold the places that contain the query and none that lack it.
            assertTrue(device.shows("Arena Zagreb") && !device.shows("Split"))
            device.tap("Arena Zagreb")
            assertTrue(device.idleUntil { device.top is BottomNavController })
            assertFalse(device.shows("Our service"))
            device.open("Map Pin Search", PlaceSearchController::class.java)
            // Reopening the search shows the place picked last time, not the earlier results.
            assertTrue(device.idleUntil { device.shows("Arena Zagreb") })
            assertFalse(device.shows("Park Maksimir"))
            device.type("et_search", "korzo")
            // The tap is retried until the result appears, since results arrive after typing.
            assertTrue(device.idleUntil { device.tap("Rijeka, Croatia").startsWith("tapped") })
            // Picking the place moves the map, which then settles on the locations around it.
            assertTrue(device.mapShows(listOf("Rijeka Korzo", "Ljubljana Partner")))
        } finally {
            device.stop()
        }
    }

    @Test
    fun signedInUserOpensAFavouriteRemovesItLowersItsBarrierReadsTariffAndPoiAndNavigates() {
        val device = Device.start()
        try {
            device.signIn()
            device.open("Favourites", FavouriteController::class.java)
            assertTrue(device.idleUntil { device.tap("Zagreb Vukovarska").startsWith("tapped") })
            // Drawing lays out the location's POI list, whose row is otherwise not found.
            assertTrue(device.idleUntil { device.top is LocationController && device.drawnShows("Bistro Vukovarska") })
            assertTrue(device.idleUntil { device.shows("0.35 EUR/kWh") && device.shows("Lower the barrier") })
            device.tap("fab_navigate")
            // Navigation starts a geo intent carrying the location's own coordinates, read from
            // the shadow activity's next started activity.
            assertEquals("geo:0,0?q=45.800300,15.973000", shadowOf(device.activity).nextStartedActivity.data.toString())
            // Removes the favourite, checked at the end by the empty favourites screen.
            device.tap("ib_favourite")
            device.tap("Lower the barrier")
            // Lowering the barrier replaces its button with the charge button.
            assertTrue(device.idleUntil { device.shows("Charge") && !device.shows("Lower the barrier") })
            device.open("btn_show_pricing", PricingController::class.java)
            assertTrue(device.idleUntil { device.shows("AC standard") })
            device.activity.onBackPressed()
            device.open("Bistro Vukovarska", PoiDetailsController::class.java)
            assertTrue(device.screen(), device.idleUntil { device.shows("92 m") })
            device.tap("fab_navigate")
            // The POI's navigation uses the POI's coordinates, not the location's.
            assertEquals("geo:0,0?q=45.800600,15.974100", shadowOf(device.activity).nextStartedActivity.data.toString())
            device.tap("btn_visit")
            // The visit link is started through the application, so it is read from the
            // application's shadow.
            assertEquals("http://127.0.0.1:18089/pages/bistro", shadowOf(device.activity.application).nextStartedActivity.dataString)
            // Two back presses, with a pause after each, leave the POI details and then the
            // pricing-free location screen.
            repeat(2) {
                device.activity.onBackPressed()
                device.idle(300)
            }
            device.backHome()
            device.open("Favourites", FavouriteController::class.java)
            assertTrue(device.idleUntil { device.shows("You have no favourites yet") })
        } finally {
            device.stop()
        }
    }

    @Test
    fun composeMapPinsTheLocationsAroundItsCameraAPinShowsItsCardThatOpensTheLocation() {
        // MapsStandIn is installed before the device starts so the home map records its markers,
        // and it is uninstalled in `finally` before the device stops.
        MapsStandIn.install()
        val device = Device.start()
        try {
            device.reachHome()
            assertTrue(device.mapShows(NEARBY))
            // The map takes the height under the logo; the buttons lie over it rather than below it.
            assertTrue(device.screen(), (device.activity.window.decorView.mapView()?.height ?: 0) > 0)
            val vukovarska = LatLng(45.8003, 15.973)
            // Compared as sets, so marker order does not matter; all three pins must be present.
            assertTrue(device.idleUntil { MapsStandIn.markers().toSet() == setOf(vukovarska, LatLng(45.7712, 15.943), LatLng(45.7128, 16.0757)) })
            // Tapping a pin opens its card with name and address, whose arrow opens the location
            // screen.
            assertTrue(device.marker("Zagreb Vukovarska").startsWith("tapped"))
            assertTrue(device.idleUntil { device.shows("Zagreb Vukovarska") && device.shows("Vukovarska ulica 37, Zagreb") })
            device.tap("Arrow Right")
            assertTrue(device.screen(), device.idleUntil { device.top is LocationController })
        } finally {
            MapsStandIn.uninstall()
            device.stop()
        }
    }

    @Test
    fun filtersResetTellsThatTheFiltersWereReset() {
        val device = Device.start()
        try {
            device.reachHome()
            device.open("Filters", FiltersController::class.java)
            assertTrue(device.idleUntil { device.shows("Clothes shop") })
            device.tap("Clothes shop")
            // Reset follows a change, so there is something to reset.
            device.tap("btn_reset_filters")
            assertTrue(device.screen(), device.idleUntil { device.shows("The filters were reset") })
            // Guards against both messages being shown together.
            assertFalse(device.shows("The filters could not be reset"))
        } finally {
            device.stop()
        }
    }

    @Test
    fun listOfAPlaceSearchedFarAwayMeasuresItsLocationsFromTheUser() {
        val device = Device.start()
        try {
            device.reachHome()
            assertTrue(device.mapShows(NEARBY))
            device.open("Map Pin Search", PlaceSearchController::class.java)
            device.type("et_search", "korzo")
            assertTrue(device.idleUntil { device.tap("Rijeka, Croatia").startsWith("tapped") })
            assertTrue(device.mapShows(listOf("Rijeka Korzo", "Ljubljana Partner")))
            // Each outer poll taps the list tab again and waits up to 2 000 for the list to become
            // the child.
            assertTrue(device.screen(), device.idleUntil { device.tap("nav_list"); device.idleUntil(2_000) { device.child() is LocationsListController } })
            // The user stays at the instance's default position near Zagreb, from which Ljubljana is nearer than Rijeka.
            assertTrue(device.screen(), device.idleUntil {
                (device.child() as? LocationsListController)?.dataSource?.data
                    ?.map { (it as LocationRecyclerItem).name } == listOf("Ljubljana Partner", "Rijeka Korzo")
            })
            // No row may show a distance of "0 m".
            assertFalse(device.screen(), device.screen().contains("tv_distance \"0 m\""))
        } finally {
            device.stop()
        }
    }
}
