/*
 * Holds one notification settings entry read from JSON: an enabled flag, a consent type, an id,
 * its services and an optional title.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsSettingsItemScheme(
  @Json(name = "Enabled") val enabled: Boolean,
  @Json(name = "GdprConsentType") val gdprConsentType: GdprConsentType,
  @Json(name = "Id") val id: Int,
  @Json(name = "Services") val services: List<Service>,
  @Json(name = "Title") val title: String?
)
