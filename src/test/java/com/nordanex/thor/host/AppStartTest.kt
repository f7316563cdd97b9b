package com.nordanex.thor.host

import android.view.View
import com.google.gson.JsonObject
import com.nordanex.thor.R
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.base.initializer.Initializer
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.ui.home.BottomNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/**
 * The app starts as the manifest joins it: MyApplication, then MainActivity with InitController,
 * which hands a new user over to onboarding (skipped) and then the home screen with its bottom bar.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keepNetworkLocal() = AppHost.keepNetworkLocal()
    }

    @Test
    fun newUserReachesTheHomeScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val device = Device.start()
        device.idleUntil {
            (device.top as? OnboardingController)?.view?.findViewById<View>(R.id.btn_skip)?.performClick()
            device.top is BottomNavController
        }
        device.stop()
        assertTrue("top screen: ${device.top?.javaClass?.simpleName}", device.top is BottomNavController)
    }

    /**
     * The instance serves no translations, so each attempt of the start fails: the initialisation, once it has tried
     * again on a cleaned database, ends and answers false.
     */
    @Test
    fun initializationEndsWhenTheTranslationsCannotBeLoaded() {
        val backend = HostApplication.startBackendWith { add("Translations", JsonObject()) }
        try {
            val device = Device.start()
            val initializer = ReflectionHelpers.getField<Initializer>(device.activity, "initializer")
            val attempt = CoroutineScope(Dispatchers.IO).async { initializer.initialize() }
            assertTrue(device.idleUntil(30_000) { attempt.isCompleted })
            assertFalse(runBlocking { attempt.await() })
        } finally {
            backend.stop()
        }
    }

    /**
     * A later start of the same version finds the tables empty, as a start's attempt on a cleaned database leaves them:
     * its first attempt fails, and the attempt on a cleaned database fills the translations again, so the app leaves
     * the start screen.
     */
    @Test
    fun laterStartFillsTheCleanedDatabaseAgain() {
        val device = Device.start()
        try {
            device.idleUntil {
                (device.top as? OnboardingController)?.view?.findViewById<View>(R.id.btn_skip)?.performClick()
                device.top is BottomNavController
            }
            val initializer = ReflectionHelpers.getField<Initializer>(device.activity, "initializer")
            runBlocking(Dispatchers.IO) { ReflectionHelpers.getField<AppDatabase>(initializer, "appDatabase").clearAllTables() }
            device.restart()
            assertTrue(device.screen(), device.idleUntil(30_000) { device.top is BottomNavController })
        } finally {
            device.stop()
        }
    }
}
