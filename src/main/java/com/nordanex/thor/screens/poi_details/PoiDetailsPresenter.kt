/*
 * Handles the actions of the point-of-interest details screen: opening its web page and starting
 * navigation to its coordinates. A link that contains the user-token placeholder first gets a
 * token from DuskyPrivateRepository. The placeholder is filled in before the page opens. Other
 * links open straight away through an ACTION_VIEW intent, and navigation goes through
 * ScreenNavigator.
 */
package com.nordanex.thor.screens.poi_details

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class PoiDetailsPresenter @Inject constructor(
    private val context: Context,
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    @ForScreen private val disposableManager: DisposableManager
) {
    fun onVisitPageClicked(uriString: String) {
        // Links carrying the token placeholder need the user token filled in first
        if (uriString.contains(WebViewController.USER_TOKEN_LINK)) {
            fetchUserTokenAndOpenWebsite(uriString)
        } else {
            openWebsite(uriString)
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-activity context. If no installed
     * app can handle the URI, resolveActivity returns null and nothing opens.
     */
    private fun openWebsite(uriString: String) {
        val webIntent = Intent(Intent.ACTION_VIEW)
        webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        webIntent.data = Uri.parse(uriString)
        if (webIntent.resolveActivity(context.packageManager) != null) {
            ContextCompat.startActivity(context, webIntent, null)
        }
    }

    /**
     * Forwards longitude and latitude in that order to the navigator.
     */
    fun navigate(lon: Double, lat: Double) {
        screenNavigator.goToGoogleNavigation(lon, lat)
    }

    /**
     * The token result is observed on the main thread before the activity starts. The subscription
     * is registered with the screen's disposableManager. On error the unmodified url, with the
     * placeholder still in it, is opened and the error is logged.
     */
    private fun fetchUserTokenAndOpenWebsite(url: String) {
        disposableManager.add(
            privateRepository.getUserToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Replaces every occurrence of the braced USER_TOKEN name with the fetched
                        // token.
                        val fullUrl = url.replace(
                            "{${WebViewController.USER_TOKEN}}",
                            it!!
                        )
                        openWebsite(fullUrl)
                    },
                    {
                        openWebsite(url)
                        Timber.e(it)
                    }
                )
        )
    }
}
