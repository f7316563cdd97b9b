/*
 * Renders location rows in a recycler list: createView inflates the row layout and stores a
 * ViewBinder in the view's tag, and render fetches that binder to fill the row for each item.
 * Binding resets the card to default styling, colours availability through the status mapper, and
 * sets title, address and distance. It also shows a type badge for roaming, partner or private
 * favourites. Distance and translated texts arrive through callbacks whose subscriptions go into
 * the screen-scoped DisposableManager, not into the row. Taps reach the listener from the injected
 * Provider, which is fetched once per created view, and carry the item last bound to that view.
 */
package com.nordanex.thor.screens.home.locations_list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.databinding.ListItemLocationBinding
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper
import com.nordanex.thor.util.extensions.distanceToString
import com.google.android.material.card.MaterialCardView
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

class LocationRecyclerItemRenderer @Inject constructor(
    val locationStatusMapper: LocationConnectorStatusMapper,
    private val localisationService: LocalisationService,
    private val locationRepository: LocationRepository,
    @ForScreen private val disposables: DisposableManager,
    private val listener: Provider<LocationRecyclerItemRendererListener>,
    private val unitFormatter: UnitFormatter,
) : ItemRenderer<LocationRecyclerItem> {
    override fun layoutRes(): Int = R.layout.list_item_location
    fun getDisposables() = disposables

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(
            layoutRes(),
            parent,
            false
        )
        // render casts this tag back to ViewBinder, so it relies on each row view having been made
        // by createView.
        view.tag = ViewBinder(view, listener.get())
        return view
    }

    override fun render(itemView: View, item: LocationRecyclerItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    /**
     * Roaming and partner roaming get their own labels and other charger types get none; a private
     * favourite overrides both, so a ROAMING item saved as PRIVATE shows the private-locations
     * label.
     */
    private fun getTypeTextRes(location: LocationRecyclerItem): Int? {
        var res: Int? = when (location.chargerType) {
            ChargerType.ROAMING -> R.string.roaming
            ChargerType.PARTNER_ROAMING -> R.string.partner
            else -> null
        }
        if(location.favouriteSource == FavouriteLocationScheme.FavouriteSource.PRIVATE) {
            res = R.string.private_locations
        }
        return res
    }

    /**
     * Follows the same rules as getTypeTextRes, so the badge icon and its label always agree; the
     * private icon wins over the charger type.
     */
    private fun getTypeImageRes(location: LocationRecyclerItem): Int? {
        var res: Int? = when (location.chargerType) {
            ChargerType.ROAMING -> R.drawable.ic_roaming
            ChargerType.PARTNER_ROAMING -> R.drawable.ic_partner_filled
            else -> null
        }
        if (location.favouriteSource == FavouriteLocationScheme.FavouriteSource.PRIVATE) {
            res = R.drawable.ic_home_filled
        }
        return res
    }

    /**
     * Holds one row's views and the item last bound to it. Rows are recycled, so each visibility,
     * text or tint that bind changes is set on every branch, not only when it differs from the
     * layout default.
     */
    inner class ViewBinder(
        itemView: View,
        listener: LocationRecyclerItemRendererListener,
    ) {
        private val binding = ListItemLocationBinding.bind(itemView)

        var rootView: MaterialCardView = binding.root
        var addressText: TextView = binding.tvAddress
        var distanceText: TextView = binding.tvDistance
        var titleText: TextView = binding.tvLocationTitle
        var availabilityText: TextView = binding.tvAvailability
        var cardAvailabilityImage: ImageView = binding.ivCardAvailability
        var locationTypeImage: ImageView = binding.ivLocationType
        var locationTypeText: TextView = binding.tvLocationType

        init {
            // Reads location at tap time, so a recycled row reports the item it currently shows;
            // before the first bind a tap does nothing.
            itemView.setOnClickListener {
                location?.let {
                    listener.onLocationClicked(it.id, it.name, it.chargerType)
                }
            }
        }

        /**
         * Initialised after the init block, which is harmless because the click lambda only reads
         * it when tapped, after construction.
         */
        private var location: LocationRecyclerItem? = null

        /**
         * Primary-coloured card: all four texts and the type icon take the primary text colour,
         * and the availability icon stays accent-tinted.
         */
        fun styleAsHome() {
            rootView.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    rootView.context,
                    R.color.colorPrimary
                )
            )
            val textColor = ContextCompat.getColor(
                rootView.context,
                R.color.primaryTextColor
            )
            titleText.setTextColor(textColor)
            distanceText.setTextColor(textColor)
            locationTypeText.setTextColor(textColor)
            availabilityText.setTextColor(textColor)

            locationTypeImage.imageTintList = ColorStateList.valueOf(textColor)
            cardAvailabilityImage.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    rootView.context,
                    R.color.colorAccent
                )
            )
        }

        /**
         * Clears the card tint and the type icon tint, so no styling from an earlier item carries
         * over to a reused row.
         */
        fun styleAsDefault() {
            rootView.backgroundTintList = null
            val textColor = ContextCompat.getColor(
                rootView.context,
                R.color.textImportant
            )
            titleText.setTextColor(textColor)
            distanceText.setTextColor(textColor)
            locationTypeText.setTextColor(textColor)
            availabilityText.setTextColor(textColor)
            locationTypeImage.imageTintList = null
            cardAvailabilityImage.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    rootView.context,
                    R.color.colorAccent
                )
            )
        }

        fun bind(
            location: LocationRecyclerItem,
        ) {
            this.location = location
            // This boolean resource selects which colour set the mapper returns for the status.
            val customPins = binding.root.context.resources.getBoolean(R.bool.custom_map_pins)

            // Must run first: the next two steps override the availability text colour and icon
            // tint that styleAsDefault has just set.
            styleAsDefault()
            availabilityText.setTextColor(
                locationStatusMapper.getLocationListItemDescriptionColor(
                    location.status,
                    customPins,
                )
            )

            cardAvailabilityImage.imageTintList = ColorStateList.valueOf(
                locationStatusMapper.getLocationListItemAvailabilityColor(
                    location.status,
                    customPins,
                )
            )

            // The status text is filled in by a translation callback, not right away.
            getLocationStatusText(location.status, location)

            // Private favourites hide the address; VISIBLE is set explicitly because a reused row
            // may have been hidden by a previous item.
            if(location.favouriteSource == FavouriteLocationScheme.FavouriteSource.PRIVATE) {
                addressText.visibility = View.GONE
            }
            else {
                addressText.visibility = View.VISIBLE
            }

            titleText.text = location.name
            addressText.text = location.address

            // With no distance the text is cleared so a reused row shows no stale value; otherwise
            // the formatted distance is written by a callback.
            if(location.distanceFromUser != null) {
                getDisposables().distanceToString(unitFormatter, location.distanceFromUser!!.toFloat()) {
                    distanceText.text = it
                }
            }
            else {
                distanceText.text = ""
            }

            val locationTypeImageRes = getTypeImageRes(location)
            if (locationTypeImageRes != null) {
                locationTypeImage.visibility = View.VISIBLE
                // Accent colour filter is applied to the view before Glide loads the resource into
                // it.
                locationTypeImage.setColorFilter(ContextCompat.getColor(locationTypeImage.context, R.color.colorAccent))
                Glide.with(locationTypeImage)
                    .load(locationTypeImageRes)
                    .into(locationTypeImage)
            } else {
                locationTypeImage.visibility = View.GONE
            }

            val locationTypeTextRes = getTypeTextRes(location)
            if(locationTypeTextRes != null) {
                locationTypeText.visibility = View.VISIBLE

                // Subscription is kept by the screen-level manager, so it lives until the screen's
                // disposables are cleared, not until this row is rebound.
                getDisposables().add(
                    localisationService.translate(locationTypeText, locationTypeTextRes)
                )
            }
            else {
                locationTypeText.visibility = View.GONE
            }
        }

        private fun getLocationStatus(location: LocationDetails): LocationStatus {
            return when {
                location.availableEvses > 0 -> {
                    LocationStatus.AVAILABLE
                }
                location.occupiedEvses > 0 || location.parkingOccupiedEvses > 0 -> {
                    LocationStatus.OCCUPIED
                }
                location.faultyEvses > 0 -> {
                    LocationStatus.FAULTY
                }
                location.outOfWorkingTimeEvses > 0 -> {
                    LocationStatus.OUT_OF_WORKING_TIME
                }
                else -> {
                    LocationStatus.NO_COMMUNICATION
                }
            }
        }

        private fun getLocationStatusText(locationStatus: LocationStatus, location: LocationRecyclerItem) {
            // When the mapper says the count is shown, the translation is used as a format
            // pattern, so a pattern with %d and availableEvses of 3 displays 3 in its place;
            // otherwise the translated text is used as it is.
            val translationId = locationStatusMapper.getStatusTranslationKey(locationStatus)
            getDisposables().add(
                localisationService.bindTranslation(translationId) {
                    if (locationStatusMapper.showAbailableEvses(locationStatus)) {
                        availabilityText.text = String.format(it, location.availableEvses)
                    } else {
                        availabilityText.text = it
                    }
                }
            )
        }
    }

    /**
     * Receives the id, name and charger type of the tapped row's location.
     */
    interface LocationRecyclerItemRendererListener {
        fun onLocationClicked(locationId: Long, locationName: String, chargerType: ChargerType)
    }

}
