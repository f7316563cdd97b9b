/*
 * Sends analytics events to Tealium, but only when the enable_tealium boolean resource is true.
 * init builds a TealiumConfig from string resources (account, profile and data source id), with
 * the App and Device collectors and the Collect dispatcher, and keeps the created instance in a
 * singleton field. trackEvent checks the same resource flag again and passes an Event to that
 * instance. The field is lateinit, so init must have run with the flag on before any trackEvent
 * call that finds the flag on; otherwise the access throws.
 */
package com.nordanex.thor.util

import android.app.Application
import android.content.Context
import com.nordanex.thor.R
import com.tealium.collectdispatcher.Collect
import com.tealium.core.Collectors
import com.tealium.core.Dispatchers
import com.tealium.core.Environment
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig
import com.tealium.core.collection.App
import com.tealium.core.collection.Device
import com.tealium.dispatcher.TealiumEvent

object TealiumHelper {

    /**
     * Set only by init, and only when the flag is on. trackEvent reads it without an isInitialized
     * check, so reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var tealium: Tealium

    /**
     * Call this once with the Application before any tracking. When the flag is false it does
     * nothing and leaves the field unset.
     */
    fun init(application: Application) {
        if (application.resources.getBoolean(R.bool.enable_tealium)) {
            // The environment is fixed to PROD for every build. The three ids come from string
            // resources, so each resource set can supply its own values.
            val config = TealiumConfig(
                application = application,
                accountName = application.resources.getString(R.string.tealium_account_name),
                profileName = application.resources.getString(R.string.tealium_profile_name),
                environment = Environment.PROD,
                dataSourceId = application.resources.getString(R.string.tealium_datasource_id),
                collectors = mutableSetOf(
                    Collectors.App,
                    Collectors.Device
                ),
                dispatchers = mutableSetOf(
                    Dispatchers.Collect
                )
            )
            // The account name string is also passed as the instance name, and the returned
            // instance is stored for trackEvent.
            tealium = Tealium.create(
                application.resources.getString(R.string.tealium_account_name),
                config
            )
        }
    }

    /**
     * The flag is read from the given context's resources, not from anything init saved.
     * R.bool.enable_tealium must therefore resolve to the same value in both places for the field
     * to be ready here.
     */
    fun trackEvent(context: Context, event: Event) {
        if (context.resources.getBoolean(R.bool.enable_tealium)) {
            // The event is built from the enum constant's name. For LOGIN_CLICK the tracked event
            // name is "LOGIN_CLICK", not its label "Home - Login clicked".
            tealium.track(TealiumEvent(event.name))
        }
    }

    /**
     * Each constant carries a label in event. The first six labels are single lowercase words; the
     * rest are grouped by screen and follow the form "Screen - action".
     */
    @Suppress("unused")
    enum class Event(val event: String) {
        INITIAL("initial"),
        LOGIN("login"),
        LAUNCH("launch"),
        SLEEP("sleep"),
        WAKE("wake"),
        TERMINATE("terminate"),

        // Login Screen
        LOGIN_CLICK("Home - Login clicked"),
        LOGIN_CLICK_FAVOURITES("Favourites - Login clicked"),

        // Home Screen
        START_CHARGING_HOME("Home - Start charging clicked"),
        MAP_HOME("Home - Map clicked"),
        FAVOURITES_HOME("Home - Favourites clicked"),
        SIDE_MENU("Home - Side menu clicked"),
        CURRENT_CHARGING("Home - Charging in progress clicked"),

        // Register Screen
        VERIFY_RECAPTCHA_REGISTRATION("Registration - Verify recaptcha clicked"),
        REGISTRATION_CLOSED("Registration - Closed form"),
        TERMS_AND_CONDITIONS_ACCEPTED("Registration - Terms and conditions accepted"),
        TERMS_AND_CONDITIONS_DECLINED("Registration - Terms and conditions declined"),
        REGISTRATION_FORM_FIELD_CLICK("Registration - Field clicked"),
        REGISTRATION_CLICK("Registration - Register button clicked"),

        // QR Code Screen
        QR_CODE_SCAN("QR Code - Scan clicked"),
        QR_CODE_INSERT("QR Code - Insert clicked"),
        QR_CODE_EXIT("QR Code - Exit clicked"),

        // Map Screen
        CHARGE_LOCATIONS_MAP("Charge Locations - Map clicked"),
        CHARGE_LOCATIONS_LIST("Charge Locations - List clicked"),
        CHARGE_LOCATIONS_FAVOURITES("Charge Locations - Favourites clicked"),
        CHARGE_LOCATIONS_FILTER("Charge Locations - Filter clicked"),
        CHARGE_LOCATIONS_SEARCH("Charge Locations - Search clicked"),
        CHARGE_LOCATIONS_PIN("Charge Locations - Pin clicked"),
        CHARGE_LOCATIONS_BOTTOM_PANEL("Charge Locations - Bottom location panel clicked"),
        CHARGE_LOCATIONS_EXIT("Charge Locations - Home clicked"),

        // Detailed Location Screen
        LOCATION_DETAILED_INFO("Detailed Location - Location information clicked"),
        LOCATION_DETAILED_CONNECTOR_SELECT("Detailed Location - Connector select clicked"),
        LOCATION_DETAILED_EXIT("Detailed Location - Exit detailed location clicked"),

        // Side Menu
        SIDE_MENU_MY_PROFILE("Side Menu - My profile clicked"),
        SIDE_MENU_SETTINGS("Side Menu - Settings clicked"),
        SIDE_MENU_LANGUAGE("Side Menu - Language clicked"),
        SIDE_MENU_MY_VEHICLE("Side Menu - My vehicle clicked"),
        SIDE_MENU_SIGN_OUT("Side Menu - Sign out clicked"),
        SIDE_MENU_SESSIONS("Side Menu - Sessions clicked"),
        SIDE_MENU_MY_WALLET("Side Menu - My wallet clicked"),
        SIDE_MENU_HELPDESK("Side Menu - Helpdesk clicked"),
        SIDE_MENU_TIPS_AND_TRICKS("Side Menu - Tips and tricks clicked"),
        SIDE_MENU_OUR_SERVICES("Side Menu - Our services clicked"),

        // Location Info
        LOCATION_INFO_JOURNEY("Location info - Journey clicked"),
        LOCATION_INFO_EXIT("Location info - Exit clicked"),
        LOCATION_INFO_FAVOURITE("Location info - Favourite clicked"),

        // Charging session Screen
        CHARGING_SESSION_STOP("Charging session - Stop clicked"),
        CHARGING_SESSION_HELP_DESK("Charging session - Help desk clicked"),
        CHARGING_SESSION_ADVANCED_VIEW("Charging session - Advanced view clicked"),
        CHARGING_SESSION_LOCATION_TIME("Charging session - Location/Time clicked"),
        CHARGING_SESSION_EXIT("Charging session - Exit clicked"),

        // Wallet Screen
        WALLET_COUPONS("Wallet - Coupons clicked"),
        WALLET_PAYMENT_CARDS("Wallet - Payment cards clicked"),
        WALLET_SUBSCRIPTIONS("Wallet - My subscriptions clicked"),
        WALLET_EXIT("Wallet - Exit clicked"),

        // Sessions Screen
        SESSIONS_TAB_SESSIONS("Sessions - Tab sessions clicked"),
        SESSIONS_TAB_INVOICES("Sessions - Tab invoices clicked"),
        SESSIONS_TAB_SESSIONS_HELPDESK("Sessions - Helpdesk in Sessions clicked"),
        SESSIONS_TAB_INVOICES_HELPDESK("Sessions - Helpdesk in Invoices clicked"),
        SESSIONS_TAB_INVOICES_DOWNLOAD("Sessions - Download in Invoices clicked"),
        SESSIONS_EXIT("Sessions - Exit clicked"),

        // Payment Cards Screen
        PAYMENT_CARDS_EXIT("Payment cards - Exit clicked"),
        PAYMENT_CARDS_ADD("Payment cards - Add card clicked"),
        PAYMENT_CARDS_ENTRY("Payment cards - Credit card entry clicked"),

        // Helpdesk & Contact Screen
        HELPDESK_CONTACT_TAB_HELPDESK("Helpdesk & Contact - Helpdesk tab clicked"),
        HELPDESK_CONTACT_TAB_TICKETS("Helpdesk & Contact - Tickets tab clicked"),
        HELPDESK_CONTACT_ADD("Helpdesk & Contact - Add button in clicked"),
        HELPDESK_CONTACT_EMAIL("Helpdesk & Contact - Email link in Helpdesk clicked"),
        HELPDESK_CONTACT_PHONE("Helpdesk & Contact - Phone link in Helpdesk clicked"),
        HELPDESK_CONTACT_EXIT("Helpdesk & Contact - Exit clicked"),
        /**
         * The semicolon ends the constant list, so any property or function added to this enum
         * must come after it.
         */
        HELPDESK_CONTACT_TICKET("Helpdesk & Contact - Ticket clicked");
    }

}
