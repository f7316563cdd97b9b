/*
 * Presents the favourite-locations list and its login and empty states. On construction it loads
 * favourites once and then watches the user's authentication status. A load turns the favourites
 * and one GPS fix into recycler items, sorts them by source priority, adds section titles and
 * hands the list to RecyclerDataSource. Loading, item count and errors go to FavouriteViewModel.
 * Every subscription is registered with the screen-scoped DisposableManager, and clicks from the
 * list renderers lead to navigation.
 */
package com.nordanex.thor.screens.home.favourite

import android.content.Context

import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.LoginListItemListener
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.model.recycler_items.LoginListItem
import com.nordanex.thor.model.schemes.FavouriteLocationScheme.FavouriteSource
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@ScreenScope
class FavouritePresenter @Inject constructor(
    private val viewModel: FavouriteViewModel,
    private val context: Context,
    private val dataSource: RecyclerDataSource,
    @ForScreen private val disposableManager: DisposableManager,
    private val authRepository: AuthRepository,
    private val screenNavigator: ScreenNavigator,
    private val gpsProvider: GpsProvider,
    private val locationRepository: LocationRepository
) : LocationRecyclerItemRenderer.LocationRecyclerItemRendererListener, LoginListItemListener {

    /**
     * Both calls run on construction, so the first load starts before the authentication watch is
     * in place.
     */
    init {
        getFavourites()
        bindUserStatud()
    }

    fun bindUserStatud() {
        // Each emission either reloads the favourites or, when the user is signed out, replaces
        // the whole list with a single login prompt item.
        disposableManager.add(authRepository.isUserAuthenticated()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isAuthenticated ->
                if (isAuthenticated) {
                    getFavourites()
                } else {
                    dataSource.setData(
                        listOf(
                            LoginListItem(
                                1,
                                null,
                                R.drawable.list_item_no_favourites,
                                R.string.error_favourites_login
                            )
                        )
                    )
                }
            })
    }

    fun getFavourites() {
        // first(false) takes only the current authentication value, or false if none comes. The
        // filter then completes the chain empty for signed-out users, so no repository or GPS call
        // is made and the data source keeps its contents.
        disposableManager.add(authRepository.isUserAuthenticated()
            .first(false)
            .filter { it }
            .flatMap { locationRepository.getFavourites().toMaybe() }
            .flatMap({ gpsProvider.getLocation().toMaybe() }, { locations, gps ->
                locations.map { location ->
                    LocationRecyclerItem(
                        locationId = location.id,
                        name = location.name,
                        address = location.address.simplified,
                        distanceFromUser = location.geoLatLng.toAndroidLocation()?.distanceTo(gps),
                        distanceFromSearchPoint = null,
                        status = location.status,
                        availableEvses = location.availableEvses,
                        chargerType = location.chargerType,
                        favouriteSource = location.favouriteSource,
                        isFavourite = true
                    )
                }
            })
            .map { list -> list.sortedBy { item -> item.favouriteSource.priority } }
            .map {
                // Insert a section title before the first item of each favourite source
                val result: MutableList<RecyclerItem> = it.toMutableList()
                // These indices come from the sorted list before any title is inserted, so each
                // one marks where its source's run begins.
                var manually = it.indexOfFirst { item ->
                    item.favouriteSource == FavouriteSource.MANUALLY_ADDED
                }
                val private = it.indexOfFirst { item ->
                    item.favouriteSource == FavouriteSource.PRIVATE
                }
                val mostlyUsed = it.indexOfFirst { item ->
                    item.favouriteSource == FavouriteSource.MOSTLY_USED_PUBLIC
                }
                // Inserting a title shifts every later item by one. For example, with mostly-used
                // items at 0–1 and manually added items from 2, the title goes in at 0. The
                // manually added run then starts at 3, which is why that index is bumped before
                // its own title goes in.
                if (mostlyUsed != -1) {
                    if (manually != -1) {
                        manually += 1
                    }
                    result.add(
                        mostlyUsed,
                        ListItemTitle(
                            1,
                            null,
                            R.string.favourites_most_used
                        )
                    )
                }
                if (manually != -1) {
                    result.add(
                        manually,
                        ListItemTitle(
                            2,
                            null,
                            R.string.favourites_manually_added
                        )
                    )
                }
                if (private != -1) {
                    result.add(
                        private,
                        ListItemTitle(
                            3,
                            null,
                            R.string.favorites_private_locations
                        )
                    )
                }
                result
            }
            .map {
                // This branch is reached only when the user is signed in and the repository
                // returned no favourites. No titles were added then, because every index was -1.
                if (it.isEmpty()) {
                    listOf(
                        EmptyListItem(
                            0,
                            null,
                            R.drawable.list_item_no_favourites,
                            R.string.list_empty_no_favourites
                        )
                    )
                } else {
                    it
                }
            }
            .doOnSubscribe {
                // The loading flag is set on subscribe and cleared by doOnEvent on success, error
                // or empty completion. The signed-out path therefore clears it too.
                viewModel.loadingUpdated().accept(true)
            }
            .doOnEvent { _, _ ->
                viewModel.loadingUpdated().accept(false)
            }
            .doOnSuccess { viewModel.itemsUpdated(it.size) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The data source is updated on the main thread because of the observeOn above.
                dataSource.setData(it)
            }, {
                // A failure from the repository or the GPS provider skips the item count and the
                // list update, so the old list stays visible.
                viewModel.errorUpdated().accept(it)
            }))
    }

    /**
     * Opens the location screen with the id, name and charger type passed in by the list item
     * renderer.
     */
    override fun onLocationClicked(
        locationId: Long,
        locationName: String,
        chargerType: ChargerType
    ) {
        screenNavigator.goToLocation(
            LocationChargerProperties(
                locationId = locationId,
                locationName = locationName,
                chargerType = chargerType
            )
        )
    }

    /**
     * Runs the same one-shot load again, including the authentication check.
     */
    fun onRefresh() {
        getFavourites()
    }

    /**
     * The event is tracked before navigating. The boolean resource custom_login_only picks between
     * the JWT login screen and the standard one.
     */
    override fun onLoginClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.LOGIN_CLICK_FAVOURITES)
        if (context.resources.getBoolean(R.bool.custom_login_only)) {
            screenNavigator.goToJwtLogin(PopNavigationResolver())
        } else {
            screenNavigator.goToLogin(PopNavigationResolver())
        }
    }
}
