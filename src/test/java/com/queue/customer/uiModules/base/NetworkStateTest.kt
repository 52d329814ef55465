/*
 * Checks that a resumed AuthActivity toasts losing and regaining the network, and that pausing it
 * removes its network callback. The callback the activity registered with ConnectivityManager is
 * invoked by hand, and the main looper is idled so the toast it posts has been shown before the
 * latest toast is read.
 */
package com.queue.customer.uiModules.base

import android.net.ConnectivityManager
import com.queue.customer.FreshFirebaseRule
import com.queue.customer.R
import com.queue.customer.idleMain
import com.queue.customer.uiModules.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NetworkStateTest {
    @get:Rule val firebase = FreshFirebaseRule()

    @Test
    fun resumedScreenToastsLosingAndRegainingTheNetwork() {
        val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        val activity = controller.get()
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(7)

        // single() also checks that the screen registered exactly one callback.
        connectivity.networkCallbacks.single().onLost(network)
        idleMain()
        assertEquals(activity.getString(R.string.you_are_offline), ShadowToast.getTextOfLatestToast())

        connectivity.networkCallbacks.single().onAvailable(network)
        idleMain()
        assertEquals(activity.getString(R.string.you_are_back_online), ShadowToast.getTextOfLatestToast())

        controller.pause()
        // Pausing must unregister the callback, so no callbacks are left.
        assertTrue("a paused screen no longer listens", connectivity.networkCallbacks.isEmpty())
    }
}
