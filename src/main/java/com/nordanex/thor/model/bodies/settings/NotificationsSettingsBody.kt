/*
 * Holds the JSON body for a notification setting: an enabled flag, an id and an optional nested
 * service reference.
 */
package com.nordanex.thor.model.bodies.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsSettingsBody(
    @Json(name = "Enabled") val enabled: Boolean,
    @Json(name = "Id") val id: Long,
    @Json(name = "NotificationService") val notificationService: NotificationsSettingsBodyNotificationService?
) {
    companion object {
        fun create(id: Long, serviceId: Long?, enabled: Boolean): NotificationsSettingsBody {
            // A null serviceId gives a null service instead of a service object with no id.
            val notifyModel = serviceId?.let { NotificationsSettingsBodyNotificationService(it) }
            return NotificationsSettingsBody(enabled, id, notifyModel)
        }
    }
}
