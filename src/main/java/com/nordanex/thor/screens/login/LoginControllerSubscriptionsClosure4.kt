/*
 * Applies login options to the login screen. The separator line and the "or use" label show only
 * when at least one alternative login is enabled. Each federation button follows its own flag. The
 * no-registration button shows only when a link exists, and then it opens that link.
 */
package com.nordanex.thor.screens.login

import android.content.Intent
import android.net.Uri
import android.view.View
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.visibilityFromBoolean

internal class LoginControllerSubscriptionsClosure4 constructor(
    private val view: View,
    private val controller: LoginController
) : Function1<LoginOptions, Unit> {

    override operator fun invoke(options: LoginOptions) {
        val altLoginsEnabled = options.areAlternativeLoginsEnabled()
        this.view.findViewById<View>(R.id.login_separation_line_1).visibilityFromBoolean(altLoginsEnabled)
        this.view.findViewById<View>(R.id.tv_login_or_use).visibilityFromBoolean(altLoginsEnabled)
        this.controller.googleButton.visibilityFromBoolean(options.isGoogleEnabled)
        this.controller.facebookButton.visibilityFromBoolean(options.isFacebookEnabled)
        this.controller.customFederationButton.visibilityFromBoolean(options.isCustomFederationEnabled)
        // Visibility and listener both depend on the same nullable link.
        this.controller.btnChargeNoRegister.visibilityFromBoolean(options.chargeWithoutRegistrationLink != null)
        if (options.chargeWithoutRegistrationLink != null) {
            this.controller.btnChargeNoRegister.setOnClickListener {
                // ACTION_VIEW lets the system choose an app for the URI, and startActivity throws
                // ActivityNotFoundException if no app can handle it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(options.chargeWithoutRegistrationLink))
                this.controller.startActivity(intent)
            }
        }
    }
}
