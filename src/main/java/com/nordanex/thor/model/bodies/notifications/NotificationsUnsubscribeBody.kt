/*
 * Unsubscribe body whose platform and token properties are written under the keys
 * NotificationServiceId and TokenId.
 */
package com.nordanex.thor.model.bodies.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsUnsubscribeBody(
    @Json(name = "NotificationServiceId")
    val platform: Int,
    @Json(name = "TokenId")
    val token: String
)
