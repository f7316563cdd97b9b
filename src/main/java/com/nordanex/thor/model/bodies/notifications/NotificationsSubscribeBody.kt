/*
 * Request body that pairs a notification service id with a token, serialized under the keys
 * NotificationServiceId and TokenId.
 */
package com.nordanex.thor.model.bodies.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsSubscribeBody(
    @Json(name = "NotificationServiceId")
    val notificationServiceId: Int,
    @Json(name = "TokenId")
    val tokenId: String
)
