/*
 * Holds a banner's message, button-text and icon Int values with its BannerType; the optional
 * extra message text defaults to empty.
 */
package com.nordanex.thor.ui.banners

import com.nordanex.thor.model.enums.BannerType

data class BannerData(
    val messageText: Int,
    val actionBtnText: Int,
    val iconRes: Int,
    val bannerType: BannerType,
    val additionalMessageData: String? = ""
)
