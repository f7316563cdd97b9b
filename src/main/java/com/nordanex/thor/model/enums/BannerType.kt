/*
 * Kinds of banner, split into RFID and vehicle variants.
 */
package com.nordanex.thor.model.enums

enum class BannerType {
    RFID,
    VEHICLE
}
