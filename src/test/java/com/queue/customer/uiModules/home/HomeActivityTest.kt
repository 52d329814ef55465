/*
 * Exercises HomeActivity for a signed-in user who has a users document: the drawer header bound
 * live to that document, tab and drawer navigation with their toolbar titles, the notification
 * badge and the log-out confirmation. launch builds and resumes the screen and idles the main
 * looper, so the document's first data has reached the header before any assertion. One test reads
 * the messaging client's topic queue by reflection to see that an operation for the user's own
 * topic was queued.
 */
package com.queue.customer.uiModules.home

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.queue.customer.FreshFirebaseRule
import com.queue.customer.R
import com.queue.customer.await
import com.queue.customer.data.local.MySharedPrefs
import com.queue.customer.idleMain
import com.queue.customer.nextStarted
import com.queue.customer.signIn
import com.queue.customer.uiModules.auth.AuthActivity
import com.queue.customer.uiModules.editProfile.EditProfileActivity
import com.queue.customer.uiModules.notifications.NotificationsActivity
import com.queue.customer.waitFor
import com.queue.customer.writeUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule val firebase = FreshFirebaseRule()

    /**
     * setup runs create, start and resume; the idle delivers the first snapshot.
     */
    private fun launch(): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java).setup().also { idleMain() }

    /**
     * The fields live in the navigation view's first header view.
     */
    private fun HomeActivity.text(id: Int) =
        findViewById<NavigationView>(R.id.navigationView).getHeaderView(0).findViewById<TextView>(id).text.toString()

    private fun HomeActivity.title() = findViewById<Toolbar>(R.id.toolbar).title.toString()

    private fun HomeActivity.pickDrawerItem(id: Int) {
        // Runs the drawer item's action as a tap on it would.
        findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(id, 0)
        idleMain()
    }

    private fun HomeActivity.notificationItem() = findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menuItemNotification)

    /**
     * The messaging client's queued topic operations ("S!<topic>"; offline they stay queued). Its
     * store is one per process, kept in the preferences of the app that first made it.
     */
    private fun queuedTopicOperations(): String {
        // TopicsStore and its getInstance are not public API, so they are reached by reflection;
        // the executor runs each task inline on the calling thread.
        val store = Class.forName("com.google.firebase.messaging.TopicsStore")
        val instance = store.getMethod("getInstance", Context::class.java, Executor::class.java)
            .apply { isAccessible = true }.invoke(null, RuntimeEnvironment.getApplication(), Executor(Runnable::run))
        // Reads the store's private preferences and returns the queue string, "" when it holds
        // none.
        val prefs = store.getDeclaredField("sharedPreferences").apply { isAccessible = true }.get(instance)
        return (prefs as SharedPreferences).getString("topic_operation_queue", "")!!
    }

    @Test
    fun headerShowsTheUserLiveAndTabsSwitch() {
        // A number of its own: the queued topic operations outlive each test.
        val user = signIn("+919812345678")
        writeUser(user)
        val home = launch().get()
        assertEquals(
            listOf("Asha Rao", "asha@example.com", user.phoneNumber, "05-03-1990"),
            listOf(R.id.tvUserNameValue, R.id.tvUserEmailValue, R.id.tvUserMobValue, R.id.tvUserDobValue).map { home.text(it) }
        )
        // Polls until the queue holds the entry for cust_<uid>; takeIf returns null until then,
        // which keeps waitFor going.
        waitFor { queuedTopicOperations().takeIf { "S!cust_${user.uid}" in it } }

        await(FirebaseFirestore.getInstance().collection("users").document(user.uid).update("name", "Asha R"))
        // The header follows the document live: await idles the looper, so the update has been
        // delivered by now.
        assertEquals("Asha R", home.text(R.id.tvNavHomeCodeVal))

        home.findViewById<NavigationView>(R.id.navigationView).getHeaderView(0).findViewById<View>(R.id.editBtn).performClick()
        // The header's edit button starts EditProfileActivity.
        assertEquals(EditProfileActivity::class.java.name, home.nextStarted()?.component?.className)

        assertEquals("Dashboard", home.title())
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idleMain()
        // No frames are drawn here: the drawer's slide is run to its end by hand.
        val drawer = home.findViewById<DrawerLayout>(R.id.drawerLayoutHome)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        drawer.computeScroll()
        idleMain()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        val bottomBar = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Selecting a bottom tab changes the toolbar title to that tab's.
        bottomBar.selectedItemId = R.id.navigation_graph_queue_service
        idleMain()
        assertEquals("Queue Services", home.title())
        // Picking a drawer item whose id is a graph id selects the matching bottom tab, and the
        // title follows.
        home.pickDrawerItem(R.id.navigation_graph_quick_service)
        assertEquals(R.id.navigation_graph_quick_service, bottomBar.selectedItemId)
        assertEquals("Cities", home.title())
    }

    @Test
    fun notificationItemShowsTheBadgeAndOpensNotifications() {
        writeUser(signIn())
        val controller = Robolectric.buildActivity(HomeActivity::class.java)
        // controller.get() before setup gives the created activity for the preferences, so the
        // count of 2 is in place before the menu is first built.
        MySharedPrefs(controller.get()).notificationCount = 2
        val home = controller.setup().get().also { idleMain() }
        assertEquals(R.drawable.ic_notification_badge, shadowOf(home.notificationItem().icon).createdFromResId)

        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_graph_queue_service
        idleMain()
        // Called directly after switching tabs, so the notification item works outside the first
        // tab too.
        home.onOptionsItemSelected(home.notificationItem())
        assertEquals(NotificationsActivity::class.java.name, home.nextStarted()?.component?.className)

        home.mSharedPrefs.notificationCount = 0
        // Pause and resume reread the count, so the plain icon returns once it is 0.
        controller.pause().resume()
        assertEquals(R.drawable.ic_notifications, shadowOf(home.notificationItem().icon).createdFromResId)
    }

    @Test
    fun logOutAsksAndSignsOutOnYes() {
        writeUser(signIn())
        val home = launch().get()
        // A non-empty cache value, so clearing it on log-out can be seen.
        home.mSharedPrefs.mUserData = "cached"
        home.pickDrawerItem(R.id.actionNavLogOut)
        // The left button answers no: the dialog closes and the user stays signed in.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lBtnDialCom).performClick()
        idleMain()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNotNull(FirebaseAuth.getInstance().currentUser)

        home.pickDrawerItem(R.id.actionNavLogOut)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The right button answers yes: sign-out, the cache emptied, AuthActivity started and Home
        // finishing.
        dialog.findViewById<View>(R.id.rBtnDialCom).performClick()
        idleMain()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals("", home.mSharedPrefs.mUserData)
        assertEquals(AuthActivity::class.java.name, home.nextStarted()?.component?.className)
        assertTrue(home.isFinishing)
    }
}
