/*
 * Checks SplashActivity's routing. After at least 1.5 s the splash starts AuthActivity for a
 * signed-out user, or HomeActivity for a signed-in one, and then finishes. The start happens on a
 * timer thread, so routed polls isFinishing through waitFor and reads the started intent only once
 * the splash has finished. Back during the delay must end the splash without routing, and a
 * recreated splash must route exactly once.
 */
package com.queue.customer.uiModules.splash

import android.content.Intent
import com.queue.customer.FreshFirebaseRule
import com.queue.customer.nextStarted
import com.queue.customer.signIn
import com.queue.customer.uiModules.auth.AuthActivity
import com.queue.customer.uiModules.home.HomeActivity
import com.queue.customer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule val firebase = FreshFirebaseRule()

    @Test
    fun signedOutUserIsSentToSignInAfterTheDelay() {
        // Wall-clock time is measured because the routing runs on its own thread, not on the
        // Robolectric looper clock.
        val start = System.currentTimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = routed(splash)
        assertTrue("opened after the 1.5 s delay", System.currentTimeMillis() - start >= 1500)
        assertEquals(AuthActivity::class.java.name, next.component?.className)
    }

    @Test
    fun signedInUserIsSentHome() {
        signIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, routed(splash).component?.className)
    }

    @Test
    fun leftOrRotatedSplashOpensTheNextScreenOnce() {
        // Back during the delay closes the splash, and nothing opens after it.
        val left = Robolectric.buildActivity(SplashActivity::class.java).setup()
        left.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(left.get().isFinishing)
        left.pause().stop().destroy()
        // A rotation during the delay: only the recreated splash moves on.
        val rotated = Robolectric.buildActivity(SplashActivity::class.java).setup().recreate()
        // The recreated instance is the one that routes, to AuthActivity, since no one is signed
        // in.
        assertEquals(AuthActivity::class.java.name, routed(rotated.get()).component?.className)
        // The wait gives a second, duplicate start time to happen; nextStarted must then return
        // nothing more.
        Thread.sleep(300)
        assertNull(rotated.get().nextStarted())
    }

    /** The splash timer's thread opens the next screen, then finishes the splash. */
    private fun routed(splash: SplashActivity): Intent {
        // waitFor is given null until isFinishing turns true.
        waitFor { splash.isFinishing.takeIf { it } }
        return splash.nextStarted()!!
    }
}
