/*
 * A connector id a vehicle can use, plus whether it needs an adapter or a cable.
 */
package com.nordanex.thor.model.enums

data class CompatibleConnector(
  val connectorId: Int,
  val requiresAdapter: Boolean = false,
  val requiresCable: Boolean = false,
)
