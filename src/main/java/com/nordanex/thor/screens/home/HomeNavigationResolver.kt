/*
 * Parcelable navigation target that first pops the navigator back to its root screen and then
 * opens a web view on the stored URL, passing a fixed string resource; the URL string is parsed
 * only when navigation runs.
 */
package com.nordanex.thor.screens.home

import android.net.Uri
import android.os.Parcelable
import com.nordanex.thor.R
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.parcelize.Parcelize

@Parcelize
class HomeNavigationResolver(val url: String) : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.popToRoot()
        screenNavigator.goToWebView(
                WebViewInitObject(
                        null,
                        Uri.parse(url),
                        R.string.custom_menu_link_1
                )
        )
    }
}
