/*
 * Formats ThreeTen durations and zoned date-times as display text. Each date-time formatter uses
 * the device's default time zone and the given locale, so the output shows the instant in local
 * time.
 */
package com.nordanex.thor.util.extensions

import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import java.util.Locale
import java.util.TimeZone

/**
 * Splits whole seconds into h:mm:ss, so 3725 seconds gives 1:02:05. Hours are not capped at 24,
 * and leftover milliseconds are dropped.
 */
fun Duration.format(): String = String.format(
    "%d:%02d:%02d",
    toMillis() / 1000 / 3600, // hours
    toMillis() / 1000 % 3600 / 60, // minutes
    toMillis() / 1000 % 3600 % 60 // seconds
)


fun ZonedDateTime.toZonedLocalizedDate(style: FormatStyle, locale: Locale): String {
    val formatter = DateTimeFormatter.ofLocalizedDate(style)
        .withZone(ZoneId.of(TimeZone.getDefault().id))
        .withLocale(locale)
    return format(formatter)
}

fun ZonedDateTime.toZonedLocalizedDateTime(format: FormatStyle, locale: Locale): String {
    val formatter = DateTimeFormatter.ofLocalizedDateTime(format)
        .withZone(ZoneId.of(TimeZone.getDefault().id))
        .withLocale(locale)
    return format(formatter)
}

/**
 * Plain-function form of the extension above. It needs its own JVM name because both compile to
 * the same static signature.
 */
@JvmName("toZonedLocalizedDateTimeOf")
fun toZonedLocalizedDateTime(dateTime: ZonedDateTime, format: FormatStyle, locale: Locale): String =
    dateTime.toZonedLocalizedDateTime(format, locale)

fun ZonedDateTime.toZonedLocalizedTime(format: FormatStyle, locale: Locale): String {
    val formatter = DateTimeFormatter.ofLocalizedTime(format)
        .withZone(ZoneId.of(TimeZone.getDefault().id))
        .withLocale(locale)
    return format(formatter)
}

fun ZonedDateTime.isToday() = this.toLocalDate() == LocalDate.now(ZoneId.systemDefault())
