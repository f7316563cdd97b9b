/*
 * Point-of-interest categories with numeric ids.
 */
package com.nordanex.thor.model.enums

enum class PoiTypeEnum(val id: Int) {
    SHOPPING_FOOD(1),
    SPORT(2),
    VEHICLE_SERVICE(3),
    CINEMA(4),
    SHOPPING_CLOTHES(5),
    HOTEL(6),
    RESTAURANT(7),
    FAST_FOOD(8),
    TOILETS(9),
    TOILETS_FOR_DISABLED(10),
    SHOP(12),
    CULTURE(13),
    ENTERTAINMENT(14);

    companion object {

        /**
         * Matches the declaration position, not the id: 0 gives SHOPPING_FOOD (id 1) and 10 gives
         * SHOP (id 12); positions with no match give SHOPPING_CLOTHES.
         */
        fun fromOrdinal(id: Int) = values().silentFirst { it.ordinal == id } ?: SHOPPING_CLOTHES
    }

}
