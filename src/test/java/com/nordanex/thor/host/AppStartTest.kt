package com.nordanex.thor.host

import com.bluelinelabs.conductor.Controller
import com.nordanex.backend.BackendStandIn
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.ui.home.BottomNavController
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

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
        val backend = BackendStandIn.start(BACKEND_PORT)
        AppHost.startPlatformServices()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var top: Controller? = null
        for (step in 0 until 500) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            top = activity.router.backstack.lastOrNull()?.controller()
            if (top is OnboardingController) top.view?.findViewById<android.view.View>(com.nordanex.thor.R.id.btn_skip)?.performClick()
            if (top is BottomNavController) break
        }
        backend.stop()
        assertTrue("top screen: ${top?.javaClass?.simpleName}", top is BottomNavController)
    }
}
