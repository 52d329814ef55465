/*
 * Drives HomeActivity's two service tabs under Robolectric against a fresh Firestore. Each test
 * signs in, writes documents that hold only a name, opens home on a chosen bottom-navigation tab,
 * then reads and clicks rows of that tab's RecyclerView. On the queue tab, rows come from
 * queueCategory documents, and a tapped row starts CategoryListActivity in queue mode with an
 * empty city. On the city tab, rows come from city documents; a tapped city shows
 * QuickServiceFragment with that city as its argument, and its quickCategory rows start
 * CategoryListActivity outside queue mode with the chosen city.
 */
package com.queue.customer.uiModules.home.ui

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.queue.customer.FreshFirebaseRule
import com.queue.customer.R
import com.queue.customer.await
import com.queue.customer.idleMain
import com.queue.customer.nextStarted
import com.queue.customer.signIn
import com.queue.customer.uiModules.home.HomeActivity
import com.queue.customer.uiModules.home.ui.quickservice.QuickServiceFragment
import com.queue.customer.uiModules.personsList.CategoryListActivity
import com.queue.customer.writeUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Rows of the list with [listId] in the tab shown now: their titles, and a click on row [i]. */
private fun HomeActivity.rows(listId: Int): List<String> {
    idleMain()
    val list = findViewById<RecyclerView>(listId)
    // A RecyclerView binds child views only after it is measured and laid out, and no frame is
    // drawn in a test, so without this childCount can be zero; only rows that fit the 1080 by 1600
    // box are returned.
    list.measure(0, 0); list.layout(0, 0, 1080, 1600)
    // Each row is read through its tvNotificationTitle view, so every list checked here must use
    // an item layout that holds that id.
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvNotificationTitle).text.toString() }
}

private fun HomeActivity.clickRow(listId: Int, i: Int) {
    // findViewHolderForAdapterPosition needs the list already laid out, so rows must first be
    // called for the same list; the !! throws if row i has no bound holder.
    findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    idleMain()
}

/**
 * The activity's primary navigation fragment is the nav host, and that host's own primary fragment
 * is the destination now on screen; the result is null if either level is missing.
 */
private fun HomeActivity.shownFragment(): Fragment? =
    supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

@RunWith(RobolectricTestRunner::class)
class ServiceTabsTest {
    @get:Rule val firebase = FreshFirebaseRule()

    /**
     * Each doc is a "collection/id" string, written with its name field equal to the id, so row
     * titles equal the ids; a string without a slash throws, and segments past the second are
     * ignored.
     */
    private fun homeOnTab(tabId: Int, vararg docs: String): HomeActivity {
        writeUser(signIn())
        val db = FirebaseFirestore.getInstance()
        docs.forEach { val (c, id) = it.split("/"); await(db.collection(c).document(id).set(mapOf("name" to id))) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Setting selectedItemId switches tabs the same way a tap on the bottom bar does.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tabId
        idleMain()
        return home
    }

    /**
     * The queue flag reads as false when the extra is absent, so a missing extra and an explicit
     * false look the same here.
     */
    private fun Intent.extrasOf() = Triple(
        getStringExtra(CategoryListActivity.EXTRA_KEY_MODEL_DISTRICT_LIST),
        getBooleanExtra(CategoryListActivity.EXTRA_KEY_IS_QUEUE, false),
        getStringExtra(CategoryListActivity.EXTRA_KEY_CITY)
    )

    @Test
    fun queueTabListsCategoriesAndOpensTheQueueBusinessList() {
        val home = homeOnTab(R.id.navigation_graph_queue_service, "queueCategory/Clinic", "queueCategory/Salon")
        // The rows are expected in the order Clinic, Salon, so the click on index 1 below picks
        // Salon.
        assertEquals(listOf("Clinic", "Salon"), home.rows(R.id.rvLibraryList))
        home.clickRow(R.id.rvLibraryList, 1)
        val next = home.nextStarted()!!
        assertEquals(CategoryListActivity::class.java.name, next.component?.className)
        // Queue mode passes an empty city string, not null.
        assertEquals(Triple("Salon", true, ""), next.extrasOf())
    }

    @Test
    fun cityTabLeadsThroughQuickCategoriesToTheCityBusinessList() {
        val home = homeOnTab(
            R.id.navigation_graph_quick_service, "city/Mumbai", "city/Pune", "quickCategory/Plumber"
        )
        assertEquals(listOf("Mumbai", "Pune"), home.rows(R.id.rvList))
        home.clickRow(R.id.rvList, 1)
        // The tapped city replaces the city list with QuickServiceFragment in the same host, so
        // rvList now finds that fragment's list.
        val quick = home.shownFragment() as QuickServiceFragment
        assertEquals("Pune", quick.requireArguments().getString("city"))
        assertEquals(listOf("Plumber"), home.rows(R.id.rvList))
        home.clickRow(R.id.rvList, 0)
        val next = home.nextStarted()!!
        assertEquals(CategoryListActivity::class.java.name, next.component?.className)
        // Outside queue mode the city chosen earlier travels on to the business list.
        assertEquals(Triple("Plumber", false, "Pune"), next.extrasOf())
    }
}
