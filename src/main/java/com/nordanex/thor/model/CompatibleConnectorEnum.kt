/*
 * Compatibility result that ConnectorType.toRecyclerItem attaches to a recycler item.
 */
package com.nordanex.thor.model

enum class CompatibleConnectorEnum {
    YES,
    NO,
    WITH_CABLE,
    WITH_ADAPTER
}
