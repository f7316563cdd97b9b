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

  // Two objects are equal if both have same lengths and sums of type ids and same attributes
  override fun equals(other: Any?): Boolean {
    // Lists compare by size and sum, not contents, so [1, 4] equals [2, 3]. hashCode is still the
    // data-class one and can differ for such equal objects.
    return when (other) {
      is FiltersState -> showPayable == other.showPayable &&
          showUnavailable == other.showUnavailable &&
          showRoaming == other.showRoaming &&
          selectedPoiTypes.sum() == other.selectedPoiTypes.sum() &&
          selectedPoiTypes.size == other.selectedPoiTypes.size &&
          selectedConnectorTypes.sum() == other.selectedConnectorTypes.sum() &&
          selectedConnectorTypes.size == other.selectedConnectorTypes.size &&
          minPower == other.minPower
      else -> false
    }
  }

  /**
   * The when must cover every ChargerAttributeFilter value; a new enum entry will not compile here
   * until it is added.
   */
  fun isChargerAttributeSelected(attr: ChargerAttributeFilter): Boolean {
    return when (attr) {
      ChargerAttributeFilter.ROAMING -> showRoaming
      ChargerAttributeFilter.UNAVAILABLE -> showUnavailable
      ChargerAttributeFilter.PAYABLE -> showPayable
    }
  }
}
