/*
 * Holds one support ticket's status, category, optional sub-category, address and charging start,
 * plus its list of message steps.
 */
package com.nordanex.thor.model.support

import com.nordanex.thor.model.Address
import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import org.threeten.bp.ZonedDateTime

/**
 * Although id is private, it still counts in equals, hashCode, copy and toString.
 */
data class TicketDetails(
    private val id: Long,
    val status: SupportTicketStatusEnum,
    val categoryId: Long,
    val categoryName: String,
    val subCategory: SupportSubCategory?,
    val messages: List<TicketResolvanceStep>,
    val address: Address?,
    val chargingFrom: ZonedDateTime?
)
