/*
 * Describes a connector's tariffs as Moshi-generated JSON models nested four levels deep: a scheme
 * holds tariffs, each tariff holds power entries, each power entry holds time windows, and each
 * window holds its prices. Tariff is also a list item whose id and render key come from its own
 * code. Only the price and price-type classes are Parcelable, so a price can be written to a
 * Parcel on its own.
 */
package com.nordanex.thor.model.schemes.payment

import android.os.Parcelable
import com.nordanex.thor.model.schemes.DefaultIfNull
import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * With generated adapters, a JSON object missing ConnectorId or Tariffs fails to parse, while a
 * missing CurrencyCode just yields null.
 */
@JsonClass(generateAdapter = true)
data class TariffScheme(
    @Json(name = "ConnectorId") val connectorId: Int,
    @Json(name = "CurrencyCode") val currencyCode: String?,
    @Json(name = "Tariffs") val tariffs: List<Tariff>
) {

    /**
     * Keys absent from the JSON take the Kotlin defaults below, so a tariff without Powers gets an
     * empty list and one without ShowTariffAppDescriptions gets true.
     */
    @DefaultIfNull
    @JsonClass(generateAdapter = true)
    data class Tariff(
        @Json(name = "Complexity") val complexity: Int,
        @Json(name = "Description") val description: String? = "",
        @Json(name = "Id") val tariffId: Long,
        @Json(name = "LimitedWithPower") val limitedWithPower: Boolean,
        @Json(name = "Powers") val powers: List<Power> = emptyList(),
        @Json(name = "TariffSummary") val tariffSummary: String?,
        @Json(name = "Title") val title: String,
        @Json(name = "ShowTariffAppDescriptions") val showTariffAppDescriptions: Boolean = true
    ) : RecyclerItem {

        /**
         * The server Id is the item id, so two tariffs sharing an Id report the same id.
         */
        override fun getId(): Long {
            return tariffId
        }

        /**
         * Returns one constant, so every tariff uses the same renderer key.
         */
        override fun renderKey(): String {
            return "ConnectorTariffRenderer"
        }

        @JsonClass(generateAdapter = true)
        data class Power(
            @Json(name = "GeneralValid") val generalValid: Boolean,
            @Json(name = "Times") val times: List<Time>
        ) {

            /**
             * Each bound is a nullable Int with no default, so a missing or null key leaves it
             * null rather than zero.
             */
            @JsonClass(generateAdapter = true)
            data class Time(
                @Json(name = "GeneralValid") val generalValid: Boolean,
                @Json(name = "HourFrom") val hourFrom: Int?,
                @Json(name = "HourTo") val hourTo: Int?,
                @Json(name = "MonthFrom") val monthFrom: Int?,
                @Json(name = "MonthTo") val monthTo: Int?,
                @Json(name = "Prices") val prices: List<ConnectorTariffPriceScheme>,
                @Json(name = "WeekDayFrom") val weekDayFrom: Int?,
                @Json(name ="WeekDayTo") val weekDayTo: Int?
            ) {
                @JsonClass(generateAdapter = true)
                @Parcelize
                data class ConnectorTariffPriceScheme(
                    @Json(name = "Type") val type: ConnectorTarrifPriceTypeScheme?,
                    @Json(name = "PricePerUnit") val pricePerUnit: Double,
                    @Json(name = "ValidAfterChargingMinutes") val validAfterChargingMinutes: Int?,
                    @Json(name = "RepeatAtEveryChargingMinutes") val repeatingAtEveryChargingMinutes: Int?,
                    @Json(name = "ChargingDurationLimit") val chargingDurationLimit: Int?
                ) : Parcelable {

                    /**
                     * Must itself be Parcelable for Parcelize to write the type field of the price
                     * that holds it.
                     */
                    @JsonClass(generateAdapter = true)
                    @Parcelize
                    data class ConnectorTarrifPriceTypeScheme(
                        @Json(name = "Id") val id: Int,
                        @Json(name = "Title") val title: String,
                        @Json(name = "Unit") val unit: String?
                    ) : Parcelable

                }
            }
        }
    }
}
