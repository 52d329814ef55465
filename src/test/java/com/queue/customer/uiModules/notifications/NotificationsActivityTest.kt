/*
 * Runs NotificationsActivity against a fresh Firestore with one signed-in user. Notification
 * documents carrying that uid are listed newest startDate first, other users' documents are left
 * out, and opening the screen resets the stored notification count to 0. A tapped row navigates
 * the activity's nav host to the details fragment, which shows the same title, business, date and
 * description. Back returns to the list, and navigating to details with no notification chosen
 * lands back on the list. Dates are formatted with DateTimeUtil.getDateTime, so the test follows
 * the app's own format.
 */
package com.queue.customer.uiModules.notifications

import android.os.Looper
import androidx.appcompat.app.ActionBar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.queue.customer.FreshFirebaseRule
import com.queue.customer.R
import com.queue.customer.texts
import com.queue.customer.await
import com.queue.customer.data.local.MySharedPrefs
import com.queue.customer.idleMain
import com.queue.customer.signIn
import com.queue.customer.utils.DateTimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {
    @get:Rule val firebase = FreshFirebaseRule()

    /**
     * The description is built from the title, so each row and the details view can be matched to
     * their document.
     */
    private fun notification(id: String, uid: String, title: String, startDate: Long) = await(
        FirebaseFirestore.getInstance().collection("notification").document(id).set(
            hashMapOf("uid" to uid, "title" to title, "description" to "About $title",
                "startDate" to startDate, "businessName" to "Rao Clinic")
        )
    )

    @Test
    fun listShowsNewestFirstClearsTheBadgeAndOpensTheTappedNotification() {
        val uid = signIn().uid
        notification("a", uid, "Older", 1_600_000_000_000)
        notification("b", uid, "Newer", 1_700_000_000_000)
        // This other user's notification has the latest date, so it would be listed first if the
        // uid filter failed.
        notification("c", "someone-else", "Not mine", 1_800_000_000_000)
        // A nonzero starting count lets the later assert show that opening the screen cleared it.
        MySharedPrefs(RuntimeEnvironment.getApplication()).notificationCount = 3
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        idleMain()

        assertEquals("Notifications", activity.supportActionBar?.title)
        // The action bar must show the up arrow.
        assertNotEquals(0, activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
        val list = activity.findViewById<RecyclerView>(R.id.rvNotificationsList)
        assertEquals(2, list.adapter!!.itemCount)
        val newer = DateTimeUtil.getDateTime(1_700_000_000_000)
        // The row's first text is not checked; the rest run title, description, business and
        // formatted date.
        assertEquals(listOf("Newer", "About Newer", "Rao Clinic", newer), list.getChildAt(0).texts().drop(1))
        assertEquals("Older", list.getChildAt(1).texts()[1])
        assertEquals(0, MySharedPrefs(activity).notificationCount)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        list.getChildAt(0).performClick()
        idleMain()
        val host = activity.supportFragmentManager.findFragmentById(R.id.notificationsNavFragmentView) as NavHostFragment
        assertEquals(R.id.notificationDetailsFragment, host.navController.currentDestination?.id)
        val details = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The details screen orders the same texts differently: title, business, date, then
        // description.
        assertEquals(listOf("Newer", "Rao Clinic", newer, "About Newer"), details.texts())
        assertFalse("nothing covers the details", ShadowDialog.getLatestDialog()?.isShowing ?: false)

        activity.onBackPressed()
        idleMain()
        assertEquals(R.id.notificationsListFragment, host.navController.currentDestination?.id)
        // This direction carries no notification, and the details screen must then go straight
        // back to the list.
        host.navController.navigate(FragmentNotificationsListDirections.actionNotificationListToDetails())
        idleMain()
        assertEquals("no notification: back to the list",
            R.id.notificationsListFragment, host.navController.currentDestination?.id)
    }
}
