/*
 * Screen-scoped lifecycle task that sets up the wallet screen's toolbar each time the screen
 * enters scope, using the injected navigator, localisation service and screen disposable manager.
 */
package com.nordanex.thor.screens.payment.wallet

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import javax.inject.Inject

/***
 * Sets the translated wallet title on the toolbar and a back icon that pops the screen
 */
@ScreenScope
class WalletToolbarUiManager @Inject constructor(
        val screenNavigator: ScreenNavigator,
        var localisationService: LocalisationService,
        @ForScreen var disposableManager: DisposableManager
) : ScreenLifecycleTask() {

    override fun onEnterScope(view: View) {
        // Requires the entered view's layout to contain a Toolbar with the id toolbar.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

        // The translate result is handed to the screen's disposable manager so its cleanup follows
        // that manager's lifetime.
        disposableManager.add(
                localisationService.translate(toolbar, R.string.wallet)
        )

        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }
}
