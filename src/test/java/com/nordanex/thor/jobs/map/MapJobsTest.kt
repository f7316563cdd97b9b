package com.nordanex.thor.jobs.map

import android.view.View
import androidx.room.Room
import com.nordanex.thor.R
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.filters.FilterTypeEnum
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.screens.filters.FiltersController
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.home.locations_list.LocationsListController
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.screens.search.PlaceSearchController
import com.nordanex.thor.ui.home.BottomNavController
import com.nordanex.thor.ui.home.HomeController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Map / locations jobs from the app's start, against the backend stand-in's locations around Zagreb. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MapJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()

        /** The stand-in's locations within 100 km of the instance's default position, nearest first. */
        val NEARBY = listOf("Zagreb Vukovarska", "Zagreb Arena", "Velika Gorica Centar")
    }

    private fun Device.reachHome() = assertTrue(idleUntil {
        (top as? OnboardingController)?.view?.findViewById<View>(R.id.btn_skip)?.performClick()
        top is BottomNavController
    })

    private fun Device.child() = (top as? BottomNavController)?.childRouter?.backstack?.lastOrNull()?.controller()

    private fun Device.mapState() = (child() as HomeController).locationsViewModel.locationsState().blockingFirst()

    private fun Device.mapShows(names: List<String>) =
        idleUntil { top is BottomNavController && child() is HomeController && mapState().let { !it.loading && it.locations.map { l -> l.name } == names } }

    private fun Device.open(button: String, screen: Class<*>) {
        assertTrue(screen(), idleUntil { tap(button).startsWith("tapped") })
        assertTrue(idleUntil { screen.isInstance(top) })
        idle(1000)
    }

    private fun Device.backHome() {
        activity.onBackPressed()
        assertTrue(screen(), idleUntil { top is BottomNavController })
    }

    @Test
    fun mapLoadsNearbyLocationsSharesThemWithTheListAndSavedFiltersNarrowTheNextRequestDownToNone() {
        val device = Device.start()
        try {
            device.reachHome()
            assertTrue(device.mapShows(NEARBY))
            device.tap("nav_list")
            assertTrue(device.idleUntil {
                (device.child() as? LocationsListController)?.dataSource?.data
                    ?.map { (it as LocationRecyclerItem).name } == NEARBY
            })
            device.tap("nav_map")
            device.open("Map Pin Search", PlaceSearchController::class.java)
            device.backHome()
            device.open("Favourites", FavouriteController::class.java)
            device.backHome()
            device.open("Filters", FiltersController::class.java)
            assertTrue(device.idleUntil { device.shows("Sport") })
            device.tap("Sport")
            device.tap("Apply")
            assertTrue(device.mapShows(listOf("Zagreb Arena")))
            val saved = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "thor_database")
                .build().filtersDao().getFilters().blockingFirst()
            assertEquals(listOf(2), saved.filter { it.filterType == FilterTypeEnum.POI_TYPE }.map { it.filterValue })
            device.open("Filters", FiltersController::class.java)
            device.tap("Paid charging")
            device.tap("Apply")
            assertTrue(device.mapShows(emptyList()))
        } finally {
            device.stop()
        }
    }
}
