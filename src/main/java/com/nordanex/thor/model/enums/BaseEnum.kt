package com.nordanex.thor.model.enums

//--------------------------------------------------------------------------------------------------
/**
 * Method to convert String value to enum value
 *
 * @param enumClass enum class to search in
 * @param value name of the enum constant
 * @return enum
 */
//--------------------------------------------------------------------------------------------------
fun <T : Enum<T>> getEnumValue(enumClass: Class<T>, value: String): Enum<T> =
    enumClass.enumConstants.first { it.name == value }

/**
 * Like first, but gives null instead of throwing when nothing matches.
 */
inline fun <T> Array<out T>.silentFirst(predicate: (T) -> Boolean): T? = firstOrNull(predicate)
