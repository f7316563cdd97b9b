/*
 * A list row with a string-resource text; every instance shares one render key, so all rows use
 * the same renderer.
 */
package com.nordanex.thor.model.payment.payment_card_list

import com.kokaba.poweradapter.item.RecyclerItem

data class ButtonListItem(private val id: Long, val btnText: Int) : RecyclerItem {

    companion object {
        const val RENDER_KEY = "AddPaymentCardListItemRenderKey"
    }

    override fun getId(): Long = id

    override fun renderKey() = RENDER_KEY

}
