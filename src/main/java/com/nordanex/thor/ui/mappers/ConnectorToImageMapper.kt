/*
 * Turns a numeric connector type id into a drawable resource id through one stateless lookup, so
 * an instance can be shared and called in any order.
 */
package com.nordanex.thor.ui.mappers

import androidx.annotation.DrawableRes
import com.nordanex.thor.R

class ConnectorToImageMapper() {
    // Maps a numeric connector type id to its drawable; unknown ids get the generic icon
    @DrawableRes
    fun map(connectorTypeId: Int): Int {
        return when (connectorTypeId) {
            8 -> R.drawable.conn_type_1
            16 -> R.drawable.conn_type_1_plug
            // Several ids share a drawable: 1 and 2 here, 3 and 4, and 10 and 11 below. Unlisted
            // ids, such as 0, 17 or any negative value, reach the else branch.
            1, 2 -> R.drawable.conn_type_2
            3 -> R.drawable.conn_type_2_plug
            4 -> R.drawable.conn_type_2_plug
            10 -> R.drawable.conn_type_3
            11 -> R.drawable.conn_type_3
            7 -> R.drawable.conn_household
            6 -> R.drawable.conn_combo
            5 -> R.drawable.conn_chademo
            9 -> R.drawable.conn_tesla_super
            14 -> R.drawable.conn_small_paddle_inductive
            15 -> R.drawable.conn_large_paddle_inductive
            12 -> R.drawable.conn_iec60309_single
            13 -> R.drawable.conn_iec60309_tripple
            else -> R.drawable.ic_connector
        }
    }
}
