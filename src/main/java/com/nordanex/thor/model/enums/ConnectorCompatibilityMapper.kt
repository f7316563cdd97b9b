package com.nordanex.thor.model.enums

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectorCompatibilityMapper @Inject constructor() {

  /**
   * Keyed by the station connector's SocketType id; each list holds the vehicle connectors that
   * can use it.
   */
  private val mapper: Map<Int, List<CompatibleConnector>> = mapOf(
    // Type 2 (Mennekes) Socket to vehicles with type 2 (Mennekes) socket/plug
    SocketType.TYPE_2_SOCKET.id to listOf(
      CompatibleConnector(SocketType.TYPE_2_SOCKET.id),
      CompatibleConnector(SocketType.TYPE_2_PLUG.id)
    ),
    // Type 2 (Mennekes) Plug to vehicles with type 2 (Mennekes) socket/plug
    SocketType.TYPE_2_PLUG.id to listOf(
      CompatibleConnector(SocketType.TYPE_2_SOCKET.id),
      CompatibleConnector(SocketType.TYPE_2_PLUG.id)
    ),
    // Chademo Plug to vehicles with Chademo plug
    SocketType.CHADEMO_PLUG.id to listOf(
      CompatibleConnector(SocketType.CHADEMO_PLUG.id)
    ),
    // Combo 2 (CCS) Plug to vehicles with Combo 2 (CCS) plug
    SocketType.COMBO_PLUG.id to listOf(
      CompatibleConnector(SocketType.COMBO_PLUG.id)
    ),
    // Type 1 (Yazaki) Socket to vehicles with type 1 socket, or type 2 socket with a cable
    SocketType.TYPE_1_SOCKET.id to listOf(
      CompatibleConnector(SocketType.TYPE_2_SOCKET.id, requiresCable = true),
      CompatibleConnector(SocketType.TYPE_1_SOCKET.id)
    ),
    // Tesla supercharger connector
    SocketType.TESLA_SUPERCHARGER_CONNECTOR.id to listOf(
      CompatibleConnector(SocketType.TESLA_SUPERCHARGER_CONNECTOR.id)
    ),
    // Small Paddle - Inductive
    SocketType.SMALL_PADDLE_INDUCTIVE.id to listOf(
      CompatibleConnector(SocketType.SMALL_PADDLE_INDUCTIVE.id)
    ),
    // Large Paddle - Inductive
    SocketType.LARGE_PADDLE_INDUCTIVE.id to listOf(
      CompatibleConnector(SocketType.LARGE_PADDLE_INDUCTIVE.id)
    ),
  )

  /**
   * Ids with no entry are dropped, and empty input gives an empty list.
   */
  fun getCompatibleConnectors(connectors: List<Int>): List<CompatibleConnector> =
    connectors
      .filter { mapper.containsKey(it) }
      .flatMapTo(LinkedHashSet()) { mapper[it].orEmpty() }
      .toList()
}
