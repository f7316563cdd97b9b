package com.nordanex.thor.jobs.profile

import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordanex.thor.R
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.Device
import com.nordanex.thor.host.HostApplication
import com.nordanex.thor.host.signIn
import com.nordanex.thor.screens.language.LanguageController
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.profile.ProfileController
import com.nordanex.thor.screens.rfid.RFIDController
import com.nordanex.thor.screens.rfid.edit.RFIDEditController
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.ui.home.BottomNavController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** The account menu's jobs, run from the app's start as a user taps them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    private fun openAccount(device: Device, email: String = "ana.horvat@example.com", password: String = "Punjenje2025!") {
        device.signIn(email, password)
        assertTrue(device.screen(), device.idleUntil { device.tap("nav_account"); device.shows("Log out") })
    }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun openVehicle(device: Device, shown: String) {
        device.idleUntil { device.top is BottomNavController }
        device.tap("my_vehicle")
        assertTrue(device.screen(), device.idleUntil { device.top is VehicleEditController && device.shows(shown) })
    }

    /** The toolbar's edit button, which has neither id nor text: named by its icon. */
    private fun edit(device: Device) {
        device.tap("ic_edit")
        device.idle(300)
    }

    /**
     * The default vehicle shows its AC power in kW from 16 A on 3 phases; an edited capacity is saved (the range takes whole kilometres), the vehicle
     * is deleted, and a new one is added from the brand list with the power of its model's first version.
     */
    @Test
    fun myVehicleIsEditedDeletedAndAddedAgain() {
        val device = Device.start()
        try {
            openAccount(device)
            openVehicle(device, "Volkswagen, ID.3")
            assertTrue(device.screen(), device.shows("11.0"))
            edit(device)
            device.type("et_capacity", "60.5")
            device.type("et_range", "410.5")
            assertTrue(device.screen(), device.shows("4105"))
            device.tap("btn_save")
            openVehicle(device, "60.5")
            edit(device)
            device.tap("btn_remove")
            assertTrue(device.screen(), device.idleUntil { device.tap("button1").startsWith("tapped") })
            device.idleUntil { device.top is BottomNavController }
            device.tap("my_vehicle")
            assertTrue(device.screen(), device.idleUntil { device.top is VehicleBrandsController && device.shows("Renault") })
            device.tap("Renault")
            assertTrue(device.screen(), device.idleUntil { device.tap("Zoe").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.top is VehicleEditController && device.shows("22.1") })
            device.tap("btn_save")
            openVehicle(device, "Renault, Zoe")
            assertTrue(device.screen(), device.shows("22.1"))
        } finally {
            device.stop()
        }
    }

    /** While the vehicle is edited, its version field opens the list of its model's versions to pick from. */
    @Test
    fun myVehiclesVersionListOpensWhileEditing() {
        val device = Device.start()
        try {
            openAccount(device)
            openVehicle(device, "Volkswagen, ID.3")
            edit(device)
            device.tap("ID.3 Pro 58 kWh (2020)")
            val versions = (device.top as VehicleEditController).modelSpinner.findViewById<AutoCompleteTextView>(R.id.acet_spinner)
            assertTrue(device.screen(), device.idleUntil { versions.isPopupShowing })
        } finally {
            device.stop()
        }
    }

    /**
     * Marko's account is linked to the partner system, so the partner link opens the partner page with his web
     * token; edit profile shows the linked account, which he unlinks; the partner link then offers linking, whose
     * confirm opens the log-in for linking.
     */
    @Test
    fun partnerLinkFollowsTheFederationLinkUnlinkedInTheProfile() {
        val device = Device.start()
        try {
            openAccount(device, "marko.kovac@example.com", "Elektro#123")
            device.tap("custom_menu_link")
            assertTrue(device.screen(), device.idleUntil { device.top is WebViewController })
            val url = shadowOf((device.top as WebViewController).webView).lastLoadedUrl
            assertTrue(url, url.matches(Regex("http://127\\.0\\.0\\.1:18089/partner/en\\?token=[\\w-]{32}")))
            device.back()
            assertTrue(device.screen(), device.idleUntil { device.top is BottomNavController && device.shows("Log out") })
            device.tap("my_profile")
            assertTrue(device.screen(), device.idleUntil { device.shows("Your account is linked to marko@partner.example.com") })
            device.tap("Unlink accounts")
            assertTrue(device.screen(), device.idleUntil { device.tap("button1").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { !device.shows("Unlink accounts") && !device.shows("marko@partner") })
            device.back()
            assertTrue(device.screen(), device.idleUntil { device.top is BottomNavController && device.shows("Log out") })
            device.tap("custom_menu_link")
            assertTrue(device.screen(), device.idleUntil { device.shows("To open this page, link your account") })
            device.tap("btn_confirm")
            assertTrue(device.screen(), device.idleUntil { device.top is LoginController })
        } finally {
            device.stop()
        }
    }

    /** News opens its page with the user's token in place of the link's {userToken}; FAQ opens its page. */
    @Test
    fun newsOpensWithTheUserTokenAndFaqOpens() {
        val device = Device.start()
        try {
            openAccount(device)
            device.tap("news")
            assertTrue(device.screen(), device.idleUntil { (device.top as? WebViewController)?.let { shadowOf(it.webView).lastLoadedUrl } != null })
            val url = shadowOf((device.top as WebViewController).webView).lastLoadedUrl
            assertTrue(url, url.startsWith("http://127.0.0.1:18089/pages/news?token=") && "userToken" !in url)
            device.back()
            assertTrue(device.screen(), device.idleUntil { device.top is BottomNavController && device.shows("Log out") })
            device.tap("faq")
            assertTrue(device.screen(), device.idleUntil {
                (device.top as? WebViewController)?.let { shadowOf(it.webView).lastLoadedUrl } == "http://127.0.0.1:18089/pages/faq"
            })
        } finally {
            device.stop()
        }
    }

    /** A new first name is saved from the profile form and is in the form when it is opened again. */
    @Test
    fun profileIsSaved() {
        val device = Device.start()
        try {
            openAccount(device)
            device.tap("my_profile")
            assertTrue(device.screen(), device.idleUntil { device.top is ProfileController && device.shows("Save") })
            device.type("First name", "Anica")
            device.tap("Save")
            assertTrue(device.screen(), device.idleUntil { device.top is BottomNavController })
            device.tap("my_profile")
            assertTrue(device.screen(), device.idleUntil { device.top is ProfileController && device.shows("Anica") })
        } finally {
            device.stop()
        }
    }

    /** A read-only date of the profile form opens no date picker when tapped, and a hidden date is not shown. */
    @Test
    fun aReadOnlyDateOpensNoPickerAndAHiddenDateIsNotShown() {
        val backend = HostApplication.startBackendWith {
            getAsJsonObject("RegistrationForms").entrySet().forEach { (_, form) ->
                form.asJsonObject.getAsJsonArray("Rows")[0].asJsonObject.getAsJsonArray("columns").apply {
                    add(JsonParser.parseString("""{"category": "column", "id": "d1", "type": "date", "label": "Contract date", "name": "User.ContractDate", "mandatory": false, "readonly": true}"""))
                    add(JsonParser.parseString("""{"category": "column", "id": "d2", "type": "date", "label": "Birth date", "name": "User.BirthDate", "mandatory": false, "hidden": true}"""))
                }
            }
        }
        try {
            val device = Device.start()
            openAccount(device)
            device.tap("my_profile")
            assertTrue(device.screen(), device.idleUntil { device.top is ProfileController && device.shows("Save") })
            val dates = views(device.top!!.view!!).filterIsInstance<TextInputLayout>().filter { it.isShown }.associateBy { it.hint.toString() }
            assertFalse(dates.keys.toString(), "Birth date" in dates)
            val at = IntArray(2).also { dates.getValue("Contract date").editText!!.getLocationInWindow(it) }
            device.tap("${at[0] + 10},${at[1] + 10}")
            device.idle(500)
            assertFalse(device.screen(), ShadowDialog.getLatestDialog() is DatePickerDialog)
        } finally {
            backend.stop()
        }
    }

    /**
     * Turning a notification group off is saved, so its services stay hidden when the screen is opened again, and one
     * turned on stays on with its services; the active terms are shown; declining the privacy policy logs the user
     * out; Croatian picked then shows the menu in the translations the sync stored.
     */
    @Test
    fun consentsAreSavedDecliningPrivacyLogsOutAndLanguageSwitches() {
        val device = Device.start()
        try {
            openAccount(device)
            device.tap("settings")
            assertTrue(device.screen(), device.idleUntil { device.tap("Consents and notifications").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.top is SettingsNotificationsController && device.shows("Push") })
            device.tap("Charging notifications")
            assertTrue(device.screen(), device.idleUntil { !device.shows("Push") })
            device.back()
            assertTrue(device.screen(), device.idleUntil { !device.shows("Charging notifications") })
            assertTrue(device.screen(), device.idleUntil { device.tap("Consents and notifications").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.top is SettingsNotificationsController && device.shows("Charging notifications") })
            assertFalse(device.screen(), device.shows("Push"))
            device.tap("News and offers")
            assertTrue(device.screen(), device.idleUntil { device.shows("Push") })
            device.back()
            assertTrue(device.screen(), device.idleUntil { !device.shows("Charging notifications") })
            assertTrue(device.screen(), device.idleUntil { device.tap("Consents and notifications").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.top is SettingsNotificationsController && device.shows("Push") })
            val rows = views(device.top!!.view!!).filter { it.isShown }.toList()
            val news = rows.drop(rows.indexOfFirst { it is TextView && it.text == "News and offers" }).filterIsInstance<Switch>()
            assertTrue(device.screen(), news.size == 3 && news.all { it.isChecked })
            device.back()
            assertTrue(device.screen(), device.idleUntil { !device.shows("Charging notifications") })
            device.tap("Terms and conditions")
            assertTrue(device.screen(), device.idleUntil { device.top is TermsAndConditionsController && device.shows("Last updated on") })
            assertTrue(device.screen(), device.shows("provided under these general terms"))
            device.back()
            assertTrue(device.screen(), device.idleUntil { !device.shows("general terms") })
            assertTrue(device.screen(), device.idleUntil { device.tap("Privacy policy").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.top is SettingsPrivacyPolicyController && device.shows("Accepted on") })
            device.tap("btn_disagree_privacy")
            assertTrue(device.screen(), device.idleUntil { device.tap("button1"); device.top is BottomNavController && device.shows("Please log in") })
            device.tap("language")
            assertTrue(device.screen(), device.idleUntil { device.top is LanguageController && device.shows("Hrvatski") })
            device.tap("Hrvatski")
            assertTrue(device.screen(), device.idleUntil { device.top is BottomNavController && device.shows("Prijava") })
        } finally {
            device.stop()
        }
    }

    /**
     * The user's card is blocked and unblocked again; a new card is ordered; a number not in the stock is refused
     * with the backend's message, a card from the stock is activated as the user's own, and a card of another
     * provider on a connector.
     */
    @Test
    fun rfidCardsAreBlockedAndActivated() {
        val device = Device.start()
        try {
            openAccount(device)
            device.tap("rfid_cards")
            assertTrue(device.screen(), device.idleUntil { device.top is RFIDController && device.shows("EL-000123") })
            for ((action, blocked) in listOf("Block" to true, "Unblock" to false)) {
                device.tap("EL-000123")
                assertTrue(device.screen(), device.idleUntil { device.top is RFIDEditController && device.shows(action) })
                device.tap("btn_action")
                assertTrue(device.screen(), device.idleUntil { device.top is RFIDController && device.shows("Blocked") == blocked })
            }
            device.tap("Order RFID")
            assertTrue(device.screen(), device.idleUntil { device.tap("button1").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.shows("Your RFID card is ordered") })
            device.tap("Add RFID")
            assertTrue(device.screen(), device.idleUntil { device.tap("rb_activate_first_party").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.type("tiet_rfid_card_number", "EL-999999").startsWith("typed") })
            // Activate card is enabled once the screen has loaded the instance data.
            assertTrue(device.screen(), device.idleUntil { device.tap("btn_rfid_add_card").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.shows("No card with this number can be activated") })
            device.back()
            device.type("tiet_rfid_card_number", "EL-000200")
            device.tap("btn_rfid_add_card")
            assertTrue(device.screen(), device.idleUntil { device.top is RFIDController && device.shows("The RFID card is activated") })
            device.back()
            device.tap("Add RFID")
            assertTrue(device.screen(), device.idleUntil { device.tap("rb_activate_third_party").startsWith("tapped") })
            assertTrue(device.screen(), device.idleUntil { device.type("tiet_rfid_connector_id", "ZG001-ZG001A-1-1").startsWith("typed") })
            device.type("tiet_rfid_card_number", "04AB12CD34")
            device.type("tiet_rfid_issuer_name", "Petrol")
            device.tap("btn_rfid_add_card")
            assertTrue(device.screen(), device.idleUntil { device.top is RFIDController && device.shows("The RFID card is activated") })
        } finally {
            device.stop()
        }
    }

    /**
     * The instance also lists Croatian of Bosnia and Herzegovina, which has no texts of its own; the signed-in user
     * picks it, and the app shows the texts of the closest language it has, Croatian.
     */
    @Test
    fun aLanguageWithoutTextsOfItsOwnShowsThoseOfTheClosestLanguage() {
        val backend = HostApplication.startBackendWith {
            getAsJsonArray("UiCultures").add(JsonObject().apply { addProperty("Id", "hr-BA"); addProperty("Title", "Hrvatski (BiH)") })
        }
        try {
            val device = Device.start()
            openAccount(device)
            device.tap("language")
            assertTrue(device.screen(), device.idleUntil { device.top is LanguageController && device.shows("Hrvatski (BiH)") })
            device.tap("Hrvatski (BiH)")
            assertTrue(device.screen(), device.idleUntil { device.top is BottomNavController && device.shows("Odjava") })
        } finally {
            backend.stop()
        }
    }
}
