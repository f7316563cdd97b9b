package com.nordanex.thor.data

import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.host.AppHost
import com.nordanex.thor.host.KeystoreStandIn
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.localisation.TranslationsSyncService
import com.nordanex.thor.screens.filters.FiltersState
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The repositories the jobs rest on, taken from MyApplication's Dagger graph as the app builds it, against the
 * backend stand-in that HostApplication starts with the app.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    companion object {
        const val EMAIL = "ana.horvat@example.com"

        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    @Before
    fun start() = KeystoreStandIn.install()

    /** The app's own instance of [T]: the one its component's provider hands out. */
    private inline fun <reified T> graph(): T {
        val component = MyApplication::class.java.getDeclaredField("component").apply { isAccessible = true }
            .get(RuntimeEnvironment.getApplication())
        val field = component.javaClass.declaredFields.first {
            (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == T::class.java
        }
        return (field.apply { isAccessible = true }.get(component) as Provider<*>).get() as T
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            if (condition()) return true
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        return condition()
    }

    @Test
    fun loginStoresTheTokenAndAPrivateCallCarriesIt() {
        val token = graph<AuthRepository>().login(EMAIL, "Punjenje2025!").blockingGet().data!!
        assertTrue(waitFor { graph<AuthPreferences>().token.toNullable()?.accessToken == token.accessToken })
        val user = graph<UserRepository>().userJsonObservable()
        assertTrue(waitFor { user.blockingFirst().toNullable().toString().contains(EMAIL) })
    }

    @Test
    fun locationsComeBackFilteredByRadius() {
        fun within(km: Float) = graph<LocationRepository>().getLocations(45.80, 15.97, km, FiltersState(minPower = 0))
            .blockingGet().map { it.name }
        assertEquals(listOf("Zagreb Vukovarska", "Zagreb Arena"), within(10f))
        assertEquals(listOf("Zagreb Vukovarska", "Zagreb Arena", "Velika Gorica Centar"), within(20f))
    }

    @Test
    fun a401RefreshesTheTokenOnce() {
        System.setProperty("backend.tokenSeconds", "2")
        try {
            val first = graph<AuthRepository>().login(EMAIL, "Punjenje2025!").blockingGet().data!!
            // The stand-in's token has expired, and the app's refresh is ready 5 s after the login.
            Thread.sleep(5500)
            graph<UserRepository>().userAccountStatus().blockingGet()
            assertTrue(waitFor { graph<AuthPreferences>().token.toNullable()!!.refreshToken != first.refreshToken })
        } finally {
            System.clearProperty("backend.tokenSeconds")
        }
    }

    @Test
    fun aTranslationSyncFillsRoomAndTheLocalisationServiceReadsIt() {
        graph<TranslationsSyncService>().syncWithServer()
        val translations = graph<AppDatabase>().translationDao()
        assertTrue(waitFor { runBlocking { translations.getTranslation("Map", "hr-HR") } == "Karta" })
        val localisation = graph<LocalisationService>()
        localisation.initTranslations("en-GB").blockingGet()
        localisation.setCulture("hr-HR")
        assertEquals("Karta", localisation.getTranslation("Map").timeout(10, TimeUnit.SECONDS).blockingGet())
    }
}
