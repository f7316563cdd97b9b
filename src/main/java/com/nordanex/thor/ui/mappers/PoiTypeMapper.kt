/*
 * Maps each point-of-interest type to an icon drawable and a title string resource, keeping no
 * state. The two lookups are independent and can be called in any order. Both key on the same
 * PoiTypeEnum values, so an icon can be paired with its title.
 */
package com.nordanex.thor.ui.mappers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.PoiTypeEnum

class PoiTypeMapper() {
    @DrawableRes
    fun getPoiTypeIcon(poiType: PoiTypeEnum): Int {
        // A type without its own branch falls back to the cinema icon and so looks like CINEMA on
        // screen.
        return when (poiType) {
            PoiTypeEnum.RESTAURANT-> R.drawable.ic_poi_restaurant
            PoiTypeEnum.FAST_FOOD-> R.drawable.ic_poi_fast_food
            PoiTypeEnum.SHOPPING_FOOD -> R.drawable.ic_poi_shop_food
            PoiTypeEnum.SHOPPING_CLOTHES -> R.drawable.ic_poi_shopping_clothes
            PoiTypeEnum.HOTEL-> R.drawable.ic_poi_hotel
            PoiTypeEnum.CINEMA-> R.drawable.ic_poi_cinema
            PoiTypeEnum.ENTERTAINMENT-> R.drawable.ic_poi_entertainment
            PoiTypeEnum.SPORT-> R.drawable.ic_poi_sport
            PoiTypeEnum.CULTURE-> R.drawable.ic_poi_culture
            PoiTypeEnum.TOILETS -> R.drawable.ic_poi_toilet
            PoiTypeEnum.TOILETS_FOR_DISABLED -> R.drawable.ic_poi_toilets_disabled
            PoiTypeEnum.VEHICLE_SERVICE -> R.drawable.ic_poi_vehicle_service
            PoiTypeEnum.SHOP  -> R.drawable.ic_poi_shop
            else -> R.drawable.ic_poi_cinema
        }
    }

    @StringRes
    fun getPoiTitle(poiType: PoiTypeEnum): Int {
        // There is no else here, so the when must name every PoiTypeEnum value. A new enum value
        // breaks compilation until it gets a title, whereas the icon lookup would quietly use its
        // fallback.
        return when (poiType) {
            PoiTypeEnum.RESTAURANT-> R.string.poi_restaurants
            PoiTypeEnum.FAST_FOOD-> R.string.poi_fast_food
            PoiTypeEnum.SHOPPING_FOOD -> R.string.poi_shop_food
            PoiTypeEnum.SHOPPING_CLOTHES -> R.string.poi_shop_clothes
            PoiTypeEnum.HOTEL-> R.string.poi_hotel
            PoiTypeEnum.CINEMA-> R.string.poi_cinema
            PoiTypeEnum.ENTERTAINMENT-> R.string.poi_entertainment
            PoiTypeEnum.SPORT-> R.string.poi_sport
            PoiTypeEnum.CULTURE-> R.string.poi_culture
            PoiTypeEnum.TOILETS -> R.string.poi_toilets
            PoiTypeEnum.TOILETS_FOR_DISABLED -> R.string.poi_accessible_toilet
            PoiTypeEnum.VEHICLE_SERVICE -> R.string.poi_vehicle_service
            PoiTypeEnum.SHOP  -> R.string.poi_shop
        }
    }


}
