/*
 * Turns location and connector status enums into Android color ints and string resource ids for
 * display. Colors are resolved on every call through ContextCompat against the context given at
 * construction, which is the only state the class holds. String methods return raw resource ids
 * for the caller to resolve. Methods taking a customPins flag give statuses their own colors when
 * it is true. When it is false they collapse to two colors: the available color for AVAILABLE and
 * the no-communication color for everything else.
 */
package com.nordanex.thor.ui.mappers

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.LocationStatus

/**
 * Every color lookup goes through this context, so its resources and configuration decide which
 * color values come back.
 */
class LocationConnectorStatusMapper(
    private val appContext: Context
) {
    @ColorInt
    fun getColor(status: LocationStatus): Int {
        // Exhaustive over LocationStatus with no else, so a new enum value fails to compile until
        // it gets a color here.
        return when (status) {
            LocationStatus.AVAILABLE -> ContextCompat.getColor(
                appContext,
                R.color.connector_available
            )
            LocationStatus.OCCUPIED -> ContextCompat.getColor(
                appContext,
                R.color.connector_occupied
            )
            LocationStatus.OUT_OF_WORKING_TIME -> ContextCompat.getColor(
                appContext,
                R.color.connector_out_of_working_hours
            )
            LocationStatus.NO_COMMUNICATION -> ContextCompat.getColor(
                appContext,
                R.color.connector_no_communication
            )
            LocationStatus.FAULTY -> ContextCompat.getColor(
                appContext,
                R.color.connector_faulty
            )
        }
    }

    @StringRes
    fun getStatusTranslationKey(status: LocationStatus): Int {
        // Also exhaustive. AVAILABLE uses a different key from the connector overload's
        // connector_available, while the other four keys are shared with it.
        return when (status) {
            LocationStatus.AVAILABLE -> R.string.connector_available_with_count
            LocationStatus.OCCUPIED -> R.string.connector_occupied
            LocationStatus.OUT_OF_WORKING_TIME -> R.string.connector_out_of_working_hours
            LocationStatus.NO_COMMUNICATION -> R.string.connector_no_communication
            LocationStatus.FAULTY -> R.string.connector_faulty
        }
    }

    @ColorInt
    fun getLocationListItemAvailabilityColor(status: LocationStatus, customPins: Boolean): Int {
        // With customPins true the result matches getColor(LocationStatus) one for one. With
        // false, OCCUPIED and FAULTY both return the no-communication color, leaving only
        // available versus not.
        return if (customPins) {
            return when (status) {
                LocationStatus.AVAILABLE -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_available
                )
                LocationStatus.OCCUPIED -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_occupied
                )
                LocationStatus.OUT_OF_WORKING_TIME -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_out_of_working_hours
                )
                LocationStatus.NO_COMMUNICATION -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_no_communication
                )
                LocationStatus.FAULTY -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_faulty
                )
            }
        } else {
            when (status) {
                LocationStatus.AVAILABLE -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_available
                )
                else -> ContextCompat.getColor(appContext, R.color.connector_no_communication)
            }
        }
    }

    @ColorInt
    fun getLocationListItemDescriptionColor(status: LocationStatus, customPins: Boolean): Int {
        // Differs from the availability color only when customPins is true. OUT_OF_WORKING_TIME
        // and NO_COMMUNICATION fall to else, so OUT_OF_WORKING_TIME with customPins true yields
        // connector_no_communication here but connector_out_of_working_hours in the availability
        // color.
        return if (customPins) {
            return when (status) {
                LocationStatus.AVAILABLE -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_available
                )
                LocationStatus.OCCUPIED -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_occupied
                )
                LocationStatus.FAULTY -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_faulty
                )
                else -> ContextCompat.getColor(appContext, R.color.connector_no_communication)
            }
        } else {
            when (status) {
                LocationStatus.AVAILABLE -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_available
                )
                else -> ContextCompat.getColor(appContext, R.color.connector_no_communication)
            }
        }
    }

    /**
     * Returns true only for AVAILABLE, the same status that the color methods single out with the
     * available color.
     */
    fun showAbailableEvses(status: LocationStatus): Boolean {
        return when (status) {
            LocationStatus.AVAILABLE -> true
            else -> false
        }
    }


    // CONNECTOR
    @StringRes
    fun getStatusTranslationKey(status: ConnectorStatus): Int {
        // The argument's enum type picks this overload. Six states share the occupied text:
        // PARKING_OCCUPIED, FINISHING, NEW_NOT_CONNECTED, PREPARING, SUSPENDED_EVSE and
        // SUSPENDED_EV. Any ConnectorStatus not listed falls to the faulty text, so a newly added
        // value compiles and reads as faulty.
        return when (status) {
            ConnectorStatus.AVAILABLE -> R.string.connector_available
            ConnectorStatus.OCCUPIED -> R.string.connector_occupied
            ConnectorStatus.OUT_OF_WORKING_TIME -> R.string.connector_out_of_working_hours
            ConnectorStatus.NO_COMMUNICATION -> R.string.connector_no_communication
            ConnectorStatus.PARKING_OCCUPIED -> R.string.connector_occupied
            ConnectorStatus.FINISHING -> R.string.connector_occupied
            ConnectorStatus.NEW_NOT_CONNECTED -> R.string.connector_occupied
            ConnectorStatus.PREPARING -> R.string.connector_occupied
            ConnectorStatus.SUSPENDED_EVSE -> R.string.connector_occupied
            ConnectorStatus.SUSPENDED_EV -> R.string.connector_occupied
            ConnectorStatus.RESERVED -> R.string.connector_reserved
            ConnectorStatus.UNAVAILABLE -> R.string.connector_unavailable
            else -> R.string.connector_faulty
        }
    }


    @ColorInt
    fun getColor(status: ConnectorStatus, customPins: Boolean): Int {
        // With customPins true, text and color do not always match: UNAVAILABLE reads as
        // connector_unavailable but is colored connector_faulty. The six states that read as
        // occupied take the occupied color, and unlisted values fall to faulty.
        return if (customPins) {
            return when (status) {
                ConnectorStatus.AVAILABLE -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_available
                )
                ConnectorStatus.OCCUPIED -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_occupied
                )
                ConnectorStatus.OUT_OF_WORKING_TIME -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_out_of_working_hours
                )
                ConnectorStatus.NO_COMMUNICATION -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_no_communication
                )
                ConnectorStatus.PARKING_OCCUPIED -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_occupied
                )
                ConnectorStatus.FINISHING -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_occupied
                )
                ConnectorStatus.NEW_NOT_CONNECTED -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_occupied
                )
                ConnectorStatus.PREPARING -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_occupied
                )
                ConnectorStatus.SUSPENDED_EVSE -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_occupied
                )
                ConnectorStatus.SUSPENDED_EV -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_occupied
                )
                ConnectorStatus.RESERVED -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_reserved
                )
                ConnectorStatus.UNAVAILABLE -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_faulty
                )
                else -> ContextCompat.getColor(appContext, R.color.connector_faulty)
            }
        } else {
            when (status) {
                ConnectorStatus.AVAILABLE -> ContextCompat.getColor(
                    appContext,
                    R.color.connector_available
                )
                else -> ContextCompat.getColor(appContext, R.color.connector_no_communication)
            }
        }
    }


    @ColorInt
    fun getBorderColor(status: ConnectorStatus): Int {
        // Ignores customPins. Only AVAILABLE gets a colored border, and every other status,
        // RESERVED included, uses the list_decorator color.
        return when (status) {
            ConnectorStatus.AVAILABLE -> ContextCompat.getColor(
                appContext,
                R.color.connector_available
            )
            else -> ContextCompat.getColor(appContext, R.color.list_decorator)
        }
    }
}
