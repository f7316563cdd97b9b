package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.InstanceData

/**
 * The predicate receives the instance data and the user count and decides whether the row is
 * shown; by default every row passes.
 */
data class MenuModel(
    val id: MenuItemId,
    val isGroup: Boolean,
    val inAuth: Boolean = false,
    val inAnon: Boolean = false,
    val icon: Int?,
    val text: String? = "",
    val warning: Warning = Warning.NONE,
    val predicate: (instance: InstanceData, userCount: Int) -> Boolean = { _, _ -> true },
    val counter: Int = 0
) {
    // Ids are enum constants, so each id can key childList at most once.
    enum class MenuItemId {
        LOGIN,
        LOGOUT,
        RFID,
        PROFILE,
        SWITCH_PROFILE,
        LANGUAGE,
        VEHICLE,
        SESSIONS,
        PAYMENT,
        SUPPORT,
        OUR_SERVICE,
        HELP,
        COUPONS,
        GROUP_PROFILE,
        GROUP_PAYMENT,
        GROUP_CONTACT,
        GROUP_FAQ_NEWS,
        SETTINGS,
        NEWS,
        FAQ,
        CUSTOM_MENU_LINK
    }
}
