/*
 * Configures the deposit screen's toolbar once the screen scope is entered. It binds the title to
 * a translated string and sets a back icon whose click pops the current screen through the
 * navigator.
 */
package com.nordanex.thor.screens.payment.wallet.topup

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

@ScreenScope
class WalletDepositToolbarUiManager @Inject constructor(val screenNavigator: ScreenNavigator,
  var localisationService: LocalisationService,
  @ForScreen var disposableManager: DisposableManager
) : ScreenLifecycleTask() {

  override fun onEnterScope(view: View) {
    val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
    // The result of the translation call is handed to the screen-scoped disposable manager rather
    // than dropped, so that manager owns it.
    disposableManager.add(localisationService.translate(toolbar, R.string.deposit_funds))
    toolbar.setNavIcon(R.drawable.ic_back)
    toolbar.setNavigationOnClickListener { screenNavigator.pop() }
  }
}
