/*
 * Parcelable home tabs, each carrying a page index starting at zero.
 */
package com.nordanex.thor.screens.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class HomeOpenTab(val index: Int) : Parcelable {
    MAP(0),
    LIST(1),
    FAVOURITE(2)
}
