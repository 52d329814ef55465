/*
 * Tests CategoryListActivity, which is opened with a category, a queue flag and a city, and lists
 * bussiness documents of that type from a fresh Firestore. Unpaid businesses are left out, and
 * outside queue mode a business must also be in the given city, while queue mode ignores the city.
 * Rows follow writes live as businesses are added or stop matching. An empty result shows the
 * empty view, and a null category finishes the activity. In queue mode, an open business gets a
 * Book button when no booking is stored; a confirmed booking raises totalBooking, stores it as the
 * user's number and returns home.
 */
package com.queue.customer.uiModules.personsList

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.queue.customer.FreshFirebaseRule
import com.queue.customer.R
import com.queue.customer.await
import com.queue.customer.data.local.MySharedPrefs
import com.queue.customer.idleMain
import com.queue.customer.nextStarted
import com.queue.customer.signIn
import com.queue.customer.uiModules.home.HomeActivity
import com.queue.customer.writeUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The component the map intent must name; installDialerAndMaps registers it so the start can
 * resolve.
 */
val MAPS = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")

/** Writes bussiness/[id]: a paid, open Salon in Pune, with [fields] over that. */
fun writeBusiness(id: String, vararg fields: Pair<String, Any?>) = await(
    FirebaseFirestore.getInstance().collection("bussiness").document(id).set(
        mapOf(
            "bId" to id, "bussinessName" to "Shop $id", "ownerName" to "Owner $id", "type" to "Salon",
            "paymentStatus" to "y", "addressCity" to "Pune", "address" to "1 Road, Pune", "open" to true,
            "currentBooking" to 2, "totalBooking" to 4, "phoneNumber" to 9812345678L,
            "addressLink" to "https://maps.example/$id"
        ) + fields
    )
)

/** Lets the dialer (through its chooser) and the maps app resolve, so the app's intents really start. */
fun installDialerAndMaps() {
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    // The call button's dial intent is started wrapped in a chooser, so this chooser needs an
    // ACTION_CHOOSER filter with the default category; the test then unwraps the dial intent from
    // EXTRA_INTENT.
    val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
    pm.addActivityIfNotPresent(chooser)
    pm.addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    // Maps gets a component but no filter, because the map intent names MAPS explicitly.
    pm.addActivityIfNotPresent(MAPS)
}

/**
 * The city defaults to Pune, the city writeBusiness uses, so a default call matches businesses
 * that do not override addressCity.
 */
fun openList(category: String?, isQueue: Boolean, city: String = "Pune"): CategoryListActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), CategoryListActivity::class.java)
        .putExtra("modelDistrictList", category).putExtra("isQueue", isQueue).putExtra("city", city)
    return Robolectric.buildActivity(CategoryListActivity::class.java, intent).setup().get().also { idleMain() }
}

/** The list's rows, laid out. */
fun Activity.rows(): List<View> {
    idleMain()
    val list = findViewById<RecyclerView>(R.id.rvLibraryList)
    // measure(0, 0) is an unspecified measure, so measuredHeight fits every row and the layout
    // keeps all of them as children.
    list.measure(0, 0); list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
/**
 * idleMain runs after the click, so work the click posts is handled before the test looks at the
 * result.
 */
fun View.click(id: Int) { findViewById<View>(id).performClick(); idleMain() }

@RunWith(RobolectricTestRunner::class)
class CategoryListActivityTest {
    @get:Rule val firebase = FreshFirebaseRule()

    @Test
    fun listsPaidBusinessesOfTheCategoryAndCallsAndMapsThem() {
        installDialerAndMaps()
        writeBusiness("b1")
        // b2 is unpaid and b3 has another type, so both must be left out, leaving exactly one row
        // for single.
        writeBusiness("b2", "paymentStatus" to "n")
        writeBusiness("b3", "type" to "Clinic")
        val list = openList("Salon", isQueue = false)
        val row = list.rows().single()
        assertEquals(listOf("Owner b1", "1 Road, Pune"), listOf(row.text(R.id.tvName), row.text(R.id.tvBussinessAddress)))
        // Outside queue mode the row shows the owner's name and address and hides the business
        // name.
        assertFalse(row.shown(R.id.tvBussinessName))

        row.click(R.id.ivCall)
        // The dial intent comes out of the chooser's EXTRA_INTENT, and its tel: data is built from
        // the long phoneNumber.
        val dial = list.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_DIAL to "tel:9812345678", dial.action to dial.dataString)
        row.click(R.id.ivMap)
        val map = list.nextStarted()!!
        assertEquals(Triple(Intent.ACTION_VIEW, "https://maps.example/b1", MAPS), Triple(map.action, map.dataString, map.component))

        // A business written after the list opened must appear without reopening it.
        writeBusiness("b4")
        assertEquals(2, list.rows().size)
    }

    @Test
    fun businessesThatStopMatchingLeaveTheOpenList() {
        writeBusiness("b1")
        val list = openList("Salon", isQueue = false)
        assertEquals(1, list.rows().size)
        // Rewriting b1 with another city drops it from the city-filtered list that is already
        // open, and the empty view takes its place.
        writeBusiness("b1", "addressCity" to "Kochi")
        assertTrue(list.rows().isEmpty())
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.emptyErrorContainer).visibility)
    }

    @Test
    fun noMatchShowsTheEmptyViewAndNoCategoryCloses() {
        writeBusiness("b1")
        val empty = openList("Tailor", isQueue = true)
        assertTrue(empty.findViewById<View>(R.id.emptyErrorContainer).visibility == View.VISIBLE)
        assertTrue(empty.rows().isEmpty())
        // A null category makes the activity finish at once.
        assertTrue(openList(null, isQueue = true).isFinishing)
    }

    @Test
    fun bookingConfirmedTakesANumberAndGoesHome() {
        val user = signIn()
        writeUser(user)
        writeBusiness("b1")
        val list = openList("Salon", isQueue = true)
        val row = list.rows().single()
        // In queue mode the row shows the business name, current bookings and total bookings.
        assertEquals(listOf("Shop b1", "2", "4"), listOf(R.id.tvBussinessName, R.id.tvWaitingCount, R.id.tvTotalCount).map(row::text))

        row.click(R.id.btnBook)
        // lBtnDialCom dismisses the dialog without booking; the second tap below uses rBtnDialCom,
        // which confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lBtnDialCom).performClick(); idleMain()
        assertFalse("no closes the dialog", ShadowDialog.getLatestDialog().isShowing)
        Thread.sleep(510) // the row's click throttle
        row.click(R.id.btnBook)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rBtnDialCom).performClick(); idleMain()

        val db = FirebaseFirestore.getInstance()
        // Confirming raises totalBooking from 4 to 5, and that new total, 5, becomes the user's
        // currentNumber, with b1 stored as the active business and in mAccessToken.
        assertEquals(5L, await(db.collection("bussiness").document("b1").get()).data!!["totalBooking"])
        val stored = await(db.collection("users").document(user.uid).get()).data!!
        assertEquals("b1" to 5L, stored["activeBussinessId"] to stored["currentNumber"])
        assertEquals("b1", MySharedPrefs(list).mAccessToken)
        assertEquals(HomeActivity::class.java.name, list.nextStarted()!!.component?.className)
        assertTrue(list.isFinishing)
    }

    @Test
    fun bookButtonOnlyForOpenBusinessesInQueueModeWithoutABooking() {
        writeBusiness("b1")
        writeBusiness("b2", "open" to false)
        // b2 is closed, so in queue mode only b1 gets the button; outside queue mode neither does.
        assertEquals(listOf(true, false), openList("Salon", isQueue = true).rows().map { it.shown(R.id.btnBook) })
        assertEquals(listOf(false, false), openList("Salon", isQueue = false).rows().map { it.shown(R.id.btnBook) })
        // A stored mAccessToken hides every Book button, even in queue mode for an open business.
        MySharedPrefs(RuntimeEnvironment.getApplication()).mAccessToken = "b9"
        assertEquals(listOf(false, false), openList("Salon", isQueue = true).rows().map { it.shown(R.id.btnBook) })
    }

    @Test
    fun cityFilterAppliesOnlyOutsideQueueMode() {
        writeBusiness("b1")
        writeBusiness("b2", "addressCity" to "Mumbai")
        // Queue mode lists the Mumbai business too, while the city filter outside queue mode keeps
        // only Pune.
        assertEquals(listOf("Owner b1", "Owner b2"), openList("Salon", isQueue = true).rows().map { it.text(R.id.tvName) })
        assertEquals(listOf("Owner b1"), openList("Salon", isQueue = false).rows().map { it.text(R.id.tvName) })
    }
}
