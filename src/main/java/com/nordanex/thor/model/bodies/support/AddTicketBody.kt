/*
 * Request body for creating a support ticket: a message, a required category id and optional
 * subcategory, location, reservation, session, contract and connector ids, each held as an
 * IdWrappingObject. Moshi serializes it with the capitalized names in the Json annotations, and
 * Parcelize lets it pass between Android components as a Parcelable. The secondary constructors
 * build it from plain Long ids.
 */
package com.nordanex.thor.model.bodies.support

import android.os.Parcelable
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.bodies.wrapIdInObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AddTicketBody(
    @Json(name = "Message")
    val message: String,
    @Json(name = "Category")
    val categoryId: IdWrappingObject,
    @Json(name = "Subcategory")
    val subcategoryId: IdWrappingObject? = null,
    @Json(name = "Location")
    val locationId: IdWrappingObject? = null,
    @Json(name = "ChargingReservation")
    val reservationId: IdWrappingObject? = null,
    @Json(name = "ChargingSession")
    val sessionId: IdWrappingObject? = null,
    @Json(name = "UserContract")
    val contractId: IdWrappingObject? = null,
    @Json(name = "Connector")
    val chargePointId: IdWrappingObject? = null
) : Parcelable {

    /**
     * Null optional ids stay null because the safe call skips wrapIdInObject. connectorId lands in
     * chargePointId, which is written as "Connector".
     */
    constructor(
        message: String,
        categoryId: Long,
        subcategoryId: Long?,
        locationId: Long?,
        reservationId: Long?,
        sessionId: Long?,
        contractId: Long?,
        connectorId: Long?
    ) :
            this(
                message,
                categoryId.wrapIdInObject(),
                subcategoryId?.wrapIdInObject(),
                locationId?.wrapIdInObject(),
                reservationId?.wrapIdInObject(),
                sessionId?.wrapIdInObject(),
                contractId?.wrapIdInObject(),
                connectorId?.wrapIdInObject()
            )

    /**
     * Gives an empty message, category id -1 and null for every optional field.
     */
    @Suppress("unused")
    constructor() : this("", (-1L).wrapIdInObject())
}
