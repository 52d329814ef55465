/*
 * Checks HomeActivity's home tab against a fresh Firestore, where the user document's
 * activeBussinessId decides between the business dashboard and the Book Now button. With a
 * booking, the dashboard shows the business name, its current and total bookings and the user's
 * currentNumber. It follows later writes to that business, moves to a new business when the id
 * changes, and hides when the id is cleared. Book Now moves the home tab's graph to the
 * queue-service screen, which the tab keeps through a switch away and back, and which Back leaves.
 */
package com.queue.customer.uiModules.home.ui.home

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.queue.customer.FreshFirebaseRule
import com.queue.customer.R
import com.queue.customer.texts
import com.queue.customer.await
import com.queue.customer.idleMain
import com.queue.customer.signIn
import com.queue.customer.uiModules.home.HomeActivity
import com.queue.customer.writeUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule val firebase = FreshFirebaseRule()

    /**
     * Document b1 of the bussiness collection, which the dashboard tests point the user at.
     */
    private val business get() = FirebaseFirestore.getInstance().collection("bussiness").document("b1")

    private fun launch() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idleMain() }

    private fun HomeActivity.title() = findViewById<Toolbar>(R.id.toolbar).title.toString()

    @Test
    fun activeBookingShowsTheBusinessDashboardLive() {
        // The numbers are all different (3 current, 7 for the user, 9 total), so each one can be
        // found separately among the dashboard's texts.
        await(business.set(mapOf("bId" to "b1", "bussinessName" to "Cafe Blue", "currentBooking" to 3, "totalBooking" to 9)))
        writeUser(signIn(), mapOf("activeBussinessId" to "b1", "currentNumber" to 7))
        val home = launch()
        val dashboard = home.findViewById<View>(R.id.bussDashBoardView)
        assertEquals(View.VISIBLE, dashboard.visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.bookNowBtn).visibility)
        // The first argument puts every text on the dashboard into the failure message.
        assertTrue(dashboard.texts().toString(), dashboard.texts().containsAll(listOf("Cafe Blue", "3", "7", "9")))

        // There is no relaunch here, so the new count must reach the dashboard through a live
        // listener on the business document.
        await(business.update("currentBooking", 4))
        assertTrue(dashboard.texts().toString(), "4" in dashboard.texts())
    }

    @Test
    fun movedOrEndedBookingStopsFollowingTheOldBusiness() {
        val db = FirebaseFirestore.getInstance()
        await(business.set(mapOf("bId" to "b1", "bussinessName" to "Cafe Blue")))
        await(db.collection("bussiness").document("b2").set(mapOf("bId" to "b2", "bussinessName" to "Deli Red")))
        val user = signIn()
        writeUser(user, mapOf("activeBussinessId" to "b1", "currentNumber" to 7))
        val home = launch()
        val dashboard = home.findViewById<View>(R.id.bussDashBoardView)
        val userRef = db.collection("users").document(user.uid)

        await(userRef.update("activeBussinessId", "b2"))
        // Writing to b1 after the switch to b2 checks that the old listener was dropped, not only
        // that the new one arrived.
        await(business.update("currentBooking", 4))
        assertTrue(dashboard.texts().toString(), "Deli Red" in dashboard.texts() && "Cafe Blue" !in dashboard.texts())

        await(userRef.update("activeBussinessId", ""))
        // Writing to b2 after the id is cleared checks that nothing brings the dashboard back once
        // the booking has ended.
        await(db.collection("bussiness").document("b2").update("currentBooking", 5))
        assertEquals(View.GONE, dashboard.visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bookNowBtn).visibility)
    }

    @Test
    fun bookNowOpensQueueServicesInTheHomeTab() {
        writeUser(signIn())
        val home = launch()
        assertEquals(View.GONE, home.findViewById<View>(R.id.bussDashBoardView).visibility)
        home.findViewById<View>(R.id.bookNowBtn).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        idleMain()
        assertEquals("Queue Services", home.title())
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Leaving for the quick-service tab and coming back checks that the home tab keeps its
        // back stack across the switch.
        tabs.selectedItemId = R.id.navigation_graph_quick_service
        idleMain()
        tabs.selectedItemId = R.id.navigation_graph_home
        idleMain()
        val navController = Navigation.findNavController(home, R.id.homeNavFragmentView)
        assertEquals(R.id.nav_queue_service, navController.currentDestination?.id)

        // Back pops the queue-service screen, returning to nav_home, where Book Now shows again.
        home.onBackPressed()
        idleMain()
        assertEquals(R.id.nav_home, navController.currentDestination?.id)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bookNowBtn).visibility)
    }
}
