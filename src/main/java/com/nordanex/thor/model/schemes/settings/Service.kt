/*
 * Describes one service inside a settings item's Services list, with its enabled flag and consent
 * type.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Service(
  @Json(name = "Enabled") val enabled: Boolean,
  @Json(name = "GdprConsentType") val gdprConsentType: GdprConsentTypeX,
  @Json(name = "NotificationService") val notificationService: NotificationService
)
