/*
 * Two independent entry points for an incoming Uri. extractDuskyKey reads only the query string,
 * while onDeeplinkReceived looks only at the path, so a caller that needs both must call both.
 */
package com.nordanex.thor.util

import android.app.Activity
import android.net.Uri
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.ui.DefaultScreenNavigator
import javax.inject.Inject

/**
 * Handles the app links that open the activity on the backend's own host.
 */
class DeeplinkHandler @Inject constructor(
    private val userRepository: UserRepository,
    private val duskyPrivateRequester: DuskyPrivateRequester,
    private val activityViewModel: ActivityViewModel,
    private val activity: Activity,
    private val screenNavigator: DefaultScreenNavigator
) {
    /**
     * The key a link carries in its "key" query parameter, or null when it has none.
     */
    fun extractDuskyKey(uri: Uri): String? = uri.getQueryParameter(DUSKY_KEY_PARAMETER)

    /**
     * Only the last part of the path is used, in lower case, so ".../Login" opens the login
     * screen. Other links are ignored.
     */
    fun onDeeplinkReceived(uri: Uri) {
        // A Uri with no path segments gives null and matches no branch. Example: the path
        // /Account/LOGIN has the last segment LOGIN, which is lowercased to login, so the login
        // screen opens with a PopNavigationResolver.
        when (uri.lastPathSegment?.lowercase()) {
            "login" -> screenNavigator.goToLogin(PopNavigationResolver())
        }
    }

    companion object {
        /**
         * getQueryParameter matches this name exactly, so a parameter written as Key is not found
         * and the result is null.
         */
        const val DUSKY_KEY_PARAMETER = "key"
    }
}
