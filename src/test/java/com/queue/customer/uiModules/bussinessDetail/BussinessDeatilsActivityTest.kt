/*
 * Checks BussinessDeatilsActivity, reached by clicking a row in the persons list, for its field
 * texts, image request, call button and map button. The intent the row click started is reused to
 * build the details screen, so it gets the same extras the list sent. The second test deletes the
 * business document while the screen is open and expects the fields cleared and both buttons to
 * start nothing.
 */
package com.queue.customer.uiModules.bussinessDetail

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.queue.customer.FreshFirebaseRule
import com.google.firebase.firestore.FirebaseFirestore
import com.queue.customer.R
import com.queue.customer.await
import com.queue.customer.texts
import com.queue.customer.idleMain
import com.queue.customer.nextStarted
import com.queue.customer.uiModules.personsList.MAPS
import com.queue.customer.uiModules.personsList.installDialerAndMaps
import com.queue.customer.uiModules.personsList.openList
import com.queue.customer.uiModules.personsList.rows
import com.queue.customer.uiModules.personsList.writeBusiness
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class BussinessDeatilsActivityTest {
    @get:Rule val firebase = FreshFirebaseRule()

    @Test
    fun rowOpensTheDetailsWithFieldsImageCallAndMap() {
        installDialerAndMaps()
        // The image URL is set; the drawable asserted below is ic_menu_camera, not a loaded
        // picture.
        writeBusiness("b1", "email" to "shop@example.com", "notes" to "Closed on Monday",
            "image" to "http://127.0.0.1:9/b1.png")
        val list = openList("Salon", isQueue = true)
        list.rows().single().performClick(); idleMain()
        // The row click started no activity under Robolectric; nextStarted only returns the intent
        // it would have started.
        val intent = list.nextStarted()!!
        assertEquals(BussinessDeatilsActivity::class.java.name, intent.component?.className)

        val details = Robolectric.buildActivity(BussinessDeatilsActivity::class.java, intent).setup().get()
        idleMain()
        val texts = details.findViewById<View>(android.R.id.content).texts()
        // texts.toString() as the message shows every collected text when the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Shop b1", "Owner b1", "1 Road, Pune", "9812345678",
            "shop@example.com", "Closed on Monday", "2", "4", details.getString(R.string.screen_business_open))))
        val image = details.findViewById<ImageView>(R.id.image)
        // A tag under Glide's view-target key shows that a load request was attached to the view.
        assertNotNull("Glide holds a request", image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        assertEquals(R.drawable.ic_menu_camera, shadowOf(image.drawable).createdFromResId)

        details.findViewById<View>(R.id.lBtnDialCom).performClick(); idleMain()
        // The started intent wraps the dial intent in EXTRA_INTENT; its data is the tel: URI of
        // the business's phone number.
        assertEquals("tel:9812345678", details.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        details.findViewById<View>(R.id.rBtnDialCom).performClick(); idleMain()
        // The right button opens the maps component with the business's map URL.
        assertEquals(MAPS to "https://maps.example/b1", details.nextStarted()!!.let { it.component to it.dataString })
    }

    @Test
    fun businessRemovedWhileOpenLeavesTheScreenAndItsButtonsDoNothing() {
        installDialerAndMaps()
        writeBusiness("b1")
        // Builds the intent by hand, with the document id "b1" under the "modelDistrictList"
        // extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), BussinessDeatilsActivity::class.java)
            .putExtra("modelDistrictList", "b1")
        val details = Robolectric.buildActivity(BussinessDeatilsActivity::class.java, intent).setup().get()
        idleMain()
        // Deletes bussiness/b1 while the screen is open; await runs the looper so the screen
        // receives the deletion.
        await(FirebaseFirestore.getInstance().collection("bussiness").document("b1").delete())

        assertTrue(details.findViewById<View>(android.R.id.content).texts().none { it == "Shop b1" })
        details.findViewById<View>(R.id.lBtnDialCom).performClick(); idleMain()
        details.findViewById<View>(R.id.rBtnDialCom).performClick(); idleMain()
        // Neither button started anything after the deletion.
        assertNull(details.nextStarted())
    }
}
