/*
 * Pairs a BannerType with optional extra message text, which is empty unless given.
 */
package com.nordanex.thor.ui.banners

import com.nordanex.thor.model.enums.BannerType

data class BannerDataShort(
    val bannerType: BannerType,
    val additionalMessageData: String? = ""
)
