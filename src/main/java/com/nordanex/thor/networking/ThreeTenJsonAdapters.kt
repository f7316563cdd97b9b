/*
 * Moshi adapter methods that convert ThreeTen ZonedDateTime and LocalTime values from and to ISO
 * text; ServiceModule registers one instance for all models.
 */
package com.nordanex.thor.networking

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Reads and writes the date-time types of the API models as ISO-8601 text, for example
 * "2025-03-01T10:15:30+01:00" and "10:15:30".
 */
class ThreeTenJsonAdapters {
    @FromJson
    fun zonedDateTimeFromJson(value: String): ZonedDateTime = ZonedDateTime.parse(value)

    /**
     * ISO_OFFSET_DATE_TIME keeps the offset but not the bracketed region id that parse accepts, so
     * a round trip may drop the region.
     */
    @ToJson
    fun zonedDateTimeToJson(value: ZonedDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)

    @FromJson
    fun localTimeFromJson(value: String): LocalTime = LocalTime.parse(value)

    @ToJson
    fun localTimeToJson(value: LocalTime): String = DateTimeFormatter.ISO_LOCAL_TIME.format(value)
}
