/*
 * Holds the filter screen's choices as a parcelable value: selected connector and POI type ids,
 * three attribute toggles and a minimum power. Equality and hashing ignore the order of the ids,
 * so states built in different orders match. isChargerAttributeSelected maps each attribute filter
 * to its toggle.
 */
package com.nordanex.thor.screens.filters

import android.os.Parcelable

import com.nordanex.thor.database.filters.ChargerAttributeFilter

import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltersState(val selectedConnectorTypes: List<Int> = emptyList(),
                        val selectedPoiTypes: List<Int> = emptyList(),
                        var showRoaming: Boolean = true,
                        val showPayable: Boolean = true,
                        val showUnavailable: Boolean = true,
                        val minPower: Int): Parcelable  {

  // Two objects are equal if both have the same type ids in any order and same attributes
  override fun equals(other: Any?): Boolean {
    // Lists compare by contents regardless of order; hashCode below follows the same rule.
    return when (other) {
      is FiltersState -> showPayable == other.showPayable &&
          showUnavailable == other.showUnavailable &&
          showRoaming == other.showRoaming &&
          selectedPoiTypes.sorted() == other.selectedPoiTypes.sorted() &&
          selectedConnectorTypes.sorted() == other.selectedConnectorTypes.sorted() &&
          minPower == other.minPower
      else -> false
    }
  }

  /**
   * Sorting keeps the hash consistent with equals, so [2, 1] and [1, 2] hash alike, while [1, 1,
   * 2] still differs from [1, 2]. showRoaming is a var, so changing it changes the hash of a state
   * already stored in a hash set.
   */
  override fun hashCode(): Int {
    return listOf(selectedConnectorTypes.sorted(), selectedPoiTypes.sorted(), showRoaming,
        showPayable, showUnavailable, minPower).hashCode()
  }

  fun isChargerAttributeSelected(attr: ChargerAttributeFilter): Boolean {
    return when (attr) {
      ChargerAttributeFilter.ROAMING -> showRoaming
      ChargerAttributeFilter.UNAVAILABLE -> showUnavailable
      ChargerAttributeFilter.PAYABLE -> showPayable
    }
  }
}
