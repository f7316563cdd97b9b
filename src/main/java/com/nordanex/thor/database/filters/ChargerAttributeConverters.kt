/*
 * Converts the filter enums into values Room can store and back: FilterTypeEnum by name or by
 * ordinal, and ChargerAttributeFilter by ordinal only.
 */
package com.nordanex.thor.database.filters

import androidx.room.TypeConverter

/**
 * For room enum/klass db storage conversions
 */
class ChargerAttributeConverters {
    // Enums to string
    @TypeConverter
    fun fromFilterEnum(filterType: FilterTypeEnum): String = filterType.name

    @TypeConverter
    fun toFilterEnum(value: String): FilterTypeEnum = FilterTypeEnum.valueOf(value)

    @TypeConverter
    fun toInteger(filterType: FilterTypeEnum): Int = filterType.ordinal

    // Attribute filters to integers
    @TypeConverter
    fun toInteger(filterAttribute: ChargerAttributeFilter): Int = filterAttribute.ordinal

    /**
     * An ordinal outside 0..2 throws, and reordering the enum changes what stored numbers mean.
     */
    @TypeConverter
    fun toChargerAttributeFilter(ordinal: Int): ChargerAttributeFilter =
        ChargerAttributeFilter.values()[ordinal]
}
