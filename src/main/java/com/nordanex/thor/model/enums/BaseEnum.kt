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
