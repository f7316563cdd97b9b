/*
 * Turns optional metric readings into display strings. Each unit label is fetched as a
 * translation, so every result arrives asynchronously as a Single.
 */
package com.nordanex.thor.data.formatters

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.Single

class MetricUnitFormatter(private val localisationService: LocalisationService) : UnitFormatter {
    override fun distanceToString(meters: Float?): Single<String> {
        return when {
            meters == null -> Single.just("")
            // Below 1000 metres the value is truncated to whole metres, so 850.9 gives 850. From
            // 1000 up it is shown in kilometres with one decimal, so 1500 gives 1.5.
            meters < 1000f -> localisationService.getTranslation(R.string.m_unit)
                .map { unit -> "${meters.toInt()} $unit" }
            else -> localisationService.getTranslation(R.string.km_unit)
                .map { unit -> String.format("%.1f ${unit}", meters / 1000) }
        }
    }

    override fun powerToString(power: Float?): Single<String> {
        return when {
            power == null || power == 0f -> localisationService.getTranslation(R.string.kw_unit)
                .map { unit -> String.format("%.1f $unit", 0f) }
            // Null and zero both print 0.0. Values under 100 keep one decimal, while 100 and above
            // are truncated, so 150.7 gives 150.
            power < 100f -> localisationService.getTranslation(R.string.kw_unit)
                .map { unit -> String.format("%.1f $unit", power) }
            else -> localisationService.getTranslation(R.string.kw_unit)
                .map { unit -> "${power.toInt()} $unit" }
        }
    }

    /**
     * A null capacity is formatted as 0.0 with the kWh label.
     */
    override fun capacityToString(capacity: Float?): Single<String> =
        localisationService.getTranslation(R.string.kwh_unit)
            .map { unit -> String.format("%.1f $unit", (capacity ?: 0f)) }
}
