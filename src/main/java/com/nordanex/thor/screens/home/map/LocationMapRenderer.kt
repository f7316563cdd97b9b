/*
 * Draws charging locations on a Google Map through a cluster manager, turning each location into a
 * bitmap pin inflated from a layout and each group into a cached cluster badge. Pin layout, status
 * image, small charger-type badge and count text are chosen from the location's status, its
 * charger type, two boolean resources and whether it hosts the current charging session. The
 * selected location is kept in prevLocation; markerClicked updates it and redraws the old and new
 * markers, and every icon built afterwards reads it to decide whether to enlarge the pin and raise
 * it to the front.
 */
package com.nordanex.thor.screens.home.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import java.util.LinkedHashMap

@SuppressLint("InflateParams")
class LocationMapRenderer(
    private val appContext: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<Location>,
    private val clusteringThreshold: Int,
    private val sessionData: CurrentChargingSession? = null
) : DefaultClusterRenderer<Location>(appContext, map, clusterManager) {

    /**
     * Currently selected location; getItemIcon compares ids against it, so it must be updated
     * before icons are rebuilt.
     */
    private var prevLocation: Location? = null

    private var zNormal: Float = 0f

    /**
     * Cluster icons keyed by "cluster-" plus the size label, so clusters sharing a label reuse one
     * bitmap, e.g. sizes 23 and 27 both use "cluster-20+".
     */
    val markerCache: MutableMap<String, BitmapDescriptor> = LinkedHashMap()

    private val clusterIconGenerator = IconGenerator(appContext)

    private val zFront: Float = 10f
    /**
     * Selected pins are scaled by this factor, e.g. a 40x52 bitmap becomes 50x65.
     */
    private val selectedItemIncreaseRatio = 1.25f
    private var zoomLevel: Float = 6f

    init {
        clusterIconGenerator.setContentView(
            LayoutInflater.from(appContext).inflate(R.layout.layout_map_cluster, null)
        )
        // Removing the generator's default background leaves only the inflated cluster layout
        // visible.
        clusterIconGenerator.setBackground(null)
        clusterIconGenerator.setTextAppearance(R.style.GoogleMapsPinClusterStyle)
    }

    private val showNumbers: Boolean = appContext.resources.getBoolean(R.bool.show_count_in_map_pins)

    fun markerClicked(location: Location?) {
        // prevLocation is reassigned before either icon is rebuilt, so the old marker no longer
        // matches it and gets a normal-size icon while the new one is enlarged.
        val lastLocation = prevLocation
        //deselect last location
        prevLocation = location
        if (lastLocation != null) {
            // getMarker returns null for locations not currently drawn as single markers, e.g.
            // hidden inside a cluster, and those are skipped.
            getMarker(lastLocation)?.let { marker ->
                marker.setIcon(getItemIcon(lastLocation))
                marker.zIndex = zNormal
            }
        }
        if (location != null) {
            getMarker(location)?.let {
                it.setIcon(getItemIcon(location))
                it.zIndex = zFront
            }
        }
    }

    /**
     * Groups larger than the threshold become one cluster marker; with a threshold of 5, six
     * locations cluster while five are drawn individually.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<Location>) =
        (cluster?.size ?: 0) > clusteringThreshold


    /**
     * Counts are shown only for AVAILABLE or OCCUPIED locations, when the resource flag enables
     * them, and never on the pin of the location being charged.
     */
    private fun showTexts(
        location: Location,
        isLocationCharging: Boolean
    ) = (location.status == LocationStatus.AVAILABLE || location.status == LocationStatus.OCCUPIED)
            && showNumbers && !isLocationCharging

    /**
     * The "available/total" text needs the wider alternate layouts, which are used only with the
     * default pin style.
     */
    private fun showLongerLocationText(location: Location, isLocationCharging: Boolean): Boolean =
        showTexts(location, isLocationCharging) && defaultMapPins()

    private fun defaultMapPins(): Boolean = !appContext.resources.getBoolean(R.bool.custom_map_pins)

    /**
     * Renders the pin layout for the location into a bitmap icon, enlarged when the location is selected.
     */
    private fun getItemIcon(location: Location): BitmapDescriptor {
        // A location is marked as charging only when its id matches the current session's location
        // id.
        val isLocationCharging = sessionData?.locationId == location.id
        val layout = when {
            showLongerLocationText(location, isLocationCharging) ->
                when (location.totalEvses > 9 || location.availableEvses > 9) {
                    true -> R.layout.layout_map_pin_alternate_long
                    else -> R.layout.layout_map_pin_alternate
                }
            else -> R.layout.layout_map_pin
        }

        val view = (LayoutInflater.from(appContext).inflate(layout, null))
        view.findViewById<ImageView>(R.id.image)
            .setImageResource(
                getBitmap(
                    location.status,
                    location.chargerType,
                    isLocationCharging
                )
            )


        // Charger-type badge is drawn only on default pins for non-LOCAL locations that are not
        // being charged; any type besides ROAMING and PARTNER_ROAMING gets the private badge, and
        // any status other than AVAILABLE uses the grey variant.
        if (location.chargerType != ChargerType.LOCAL && !isLocationCharging) {
            if (defaultMapPins()) {
                val isAvailable = location.status == LocationStatus.AVAILABLE
                view.findViewById<ImageView>(R.id.ivStatus).setImageResource(
                    when (location.chargerType) {
                        ChargerType.ROAMING -> if (isAvailable) R.drawable.ic_map_roaming else R.drawable.ic_map_roaming_grey
                        ChargerType.PARTNER_ROAMING -> if (isAvailable) R.drawable.ic_map_partner else R.drawable.ic_map_partner_grey
                        else -> if (isAvailable) R.drawable.ic_map_private else R.drawable.ic_map_private_grey
                    }
                )
            }
        }
        view.findViewById<TextView>(R.id.amu_text).text =
            when {
                showTexts(location, isLocationCharging) ->
                    when {
                        // Default pins show both counts, e.g. "4/10"; custom pins show only the
                        // available count, capped so 12 reads "9+".
                        defaultMapPins() -> "${location.availableEvses}/${location.totalEvses}"
                        location.availableEvses > 9 -> "9+"
                        else ->
                            "${location.availableEvses}"
                    }
                else -> ""
            }
        // Measuring with 0 (an unspecified spec) lets the view take its natural size, and laying
        // it out at that size gives the drawing cache something to render.
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.isDrawingCacheEnabled = true
        view.invalidate()
        view.buildDrawingCache(false)

        val bitmap = view.drawingCache

        val prevLocation = prevLocation
        // Only the selected location's pin is enlarged, using prevLocation as the selection.
        return if (prevLocation != null && location.id == prevLocation.id) {
            val scaledBitmap =
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * selectedItemIncreaseRatio).toInt(),
                    (bitmap.height * selectedItemIncreaseRatio).toInt(),
                    true
                )
            bitmap.recycle()
            BitmapDescriptorFactory.fromBitmap(scaledBitmap)
        } else {
            BitmapDescriptorFactory.fromBitmap(view.drawingCache)
        }
    }

    /**
     * Reapplies the selection when a marker is recreated, e.g. after clusters split, so the
     * selected pin keeps its larger icon and front z-index.
     */
    override fun onBeforeClusterItemRendered(item: Location, markerOptions: MarkerOptions) {
        if (item != null) {
            val selected = prevLocation?.let {
                item.id == it.id
            } ?: false
            markerOptions?.icon(getItemIcon(item))
            if (selected) markerOptions?.zIndex(zFront)
        }
    }

    /**
     * Falls back to 6 when the camera reports no zoom level.
     */
    fun onCameraIdle(zoomLevel: Float?) {
        this.zoomLevel = zoomLevel ?: 6f
    }

    override fun onBeforeClusterRendered(cluster: Cluster<Location>, markerOptions: MarkerOptions) {
        if (cluster != null) {
            // Size labels are shared across clusters, so icons are generated once per label and
            // then served from markerCache.
            val key = getClusterSizeCategory(cluster.size)
            val mapKey = "cluster-$key"
            if (mapKey in markerCache) {
                markerOptions?.icon(markerCache[mapKey])
            } else {
                val bitmap = clusterIconGenerator.makeIcon(key)
                val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                markerCache[mapKey] = bitmapDescriptor
                markerOptions?.icon(bitmapDescriptor)
            }
        }
    }

    /**
     * Turns a cluster size into its badge text: 7 gives "7", 30 gives "30", 37 gives "30+", 75
     * gives "50+" and 120 gives "100+".
     */
    private fun getClusterSizeCategory(size: Int): String {
        return when {
            size < 10 -> "$size"
            size < 50 ->
                if (size  % 10 == 0) "$size" else "${(size / 10)}0+"
            size < 99 -> "50+"
            size >= 99 -> "100+"
            size >= 199 -> "200+"
            else -> "500+"
        }
    }

    private fun getBitmap(
        locationStatus: LocationStatus,
        chargerType: ChargerType,
        isLocationCharging: Boolean
    ): Int {
        // The charging pin overrides everything; with custom pins, ROAMING, PARTNER_ROAMING and
        // PRIVATE each get per-status drawables, while other charger types and all default pins
        // use the generic status drawable.
        return when {
            isLocationCharging -> R.drawable.ic_map_pin_current_charging

            !defaultMapPins() -> when (chargerType) {
                    ChargerType.ROAMING -> when (locationStatus) {
                        LocationStatus.FAULTY -> R.drawable.ic_map_pin_roaming_faulty
                        LocationStatus.OCCUPIED -> R.drawable.ic_map_pin_roaming_occupied
                        LocationStatus.AVAILABLE -> R.drawable.ic_map_pin_roaming_available
                        LocationStatus.NO_COMMUNICATION -> R.drawable.ic_map_pin_roaming_no_communication
                        LocationStatus.OUT_OF_WORKING_TIME -> R.drawable.ic_map_pin_roaming_out_of_working_time
                    }
                    ChargerType.PARTNER_ROAMING -> when (locationStatus) {
                        LocationStatus.FAULTY -> R.drawable.ic_map_pin_partner_faulty
                        LocationStatus.OCCUPIED -> R.drawable.ic_map_pin_partner_occupied
                        LocationStatus.AVAILABLE -> R.drawable.ic_map_pin_partner_available
                        LocationStatus.NO_COMMUNICATION -> R.drawable.ic_map_pin_partner_no_communication
                        LocationStatus.OUT_OF_WORKING_TIME -> R.drawable.ic_map_pin_partner_out_of_working_time
                    }
                    ChargerType.PRIVATE -> when (locationStatus) {
                        LocationStatus.FAULTY -> R.drawable.ic_map_pin_home_faulty
                        LocationStatus.OCCUPIED -> R.drawable.ic_map_pin_home_occupied
                        LocationStatus.AVAILABLE -> R.drawable.ic_map_pin_home_available
                        LocationStatus.NO_COMMUNICATION -> R.drawable.ic_map_pin_home_no_communication
                        LocationStatus.OUT_OF_WORKING_TIME -> R.drawable.ic_map_pin_home_out_of_working_time
                    }
                else -> getLocationStatusDrawable(locationStatus)
            }

        else -> getLocationStatusDrawable(locationStatus)
        }
    }

    /**
     * Generic per-status pin used with default pins and for charger types without their own set.
     */
    private fun getLocationStatusDrawable(locationStatus: LocationStatus) = when (locationStatus) {
        LocationStatus.FAULTY -> R.drawable.ic_map_pin_faulty
        LocationStatus.OCCUPIED -> R.drawable.ic_map_pin_occupied
        LocationStatus.AVAILABLE -> R.drawable.ic_map_pin_available
        LocationStatus.NO_COMMUNICATION -> R.drawable.ic_map_pin_no_communication
        LocationStatus.OUT_OF_WORKING_TIME -> R.drawable.ic_map_pin_home_out_of_working_time
    }
}
