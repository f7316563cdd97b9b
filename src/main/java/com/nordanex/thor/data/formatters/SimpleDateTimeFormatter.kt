/*
 * Formats a zoned date-time as a short localized time when it falls on today, otherwise as a short
 * date, or as a short date-time when the caller asks for one.
 */
package com.nordanex.thor.data.formatters

import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class SimpleDateTimeFormatter {

    fun toHourIfTodayOrDate(
        dateTime: ZonedDateTime,
        locale: Locale,
        dateContainsTime: Boolean = false
    ): String {
        val pattern = when {
            // Today is judged in dateTime's own zone, not the device zone.
            dateTime.toLocalDate() == LocalDate.now(dateTime.zone) -> DateTimeFormatter.ofLocalizedTime(
                FormatStyle.SHORT
            )
                .withLocale(locale)

            dateContainsTime -> DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                .withLocale(locale)

            else -> DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                .withLocale(locale)
        }
        // The text is rendered in the device's default zone, so the shown time or date can differ
        // from the zone used for the today check.
        val zonedPattern = pattern.withZone(ZoneId.of(TimeZone.getDefault().id))
        return zonedPattern.format(dateTime)
    }
}
