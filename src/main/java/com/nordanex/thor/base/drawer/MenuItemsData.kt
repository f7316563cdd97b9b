/*
 * Holds the drawer menu's top-level rows and, keyed by item id, each header's child rows.
 */
package com.nordanex.thor.base.drawer

import java.util.HashMap

data class MenuItemsData(
    val headersList: List<MenuModel>,
    val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>
)
