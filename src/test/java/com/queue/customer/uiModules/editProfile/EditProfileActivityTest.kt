/*
 * Drives EditProfileActivity: the form is filled from users/{uid}, edited, saved and closed; a
 * save fails when no such document exists; and an invalid email blocks the save. openForm signs in
 * and writes the document with deviceId "old-device", so a successful save shows up as that value
 * replaced by MyApp.ANDROID_ID and a blocked one as it kept. Buttons are pressed through tap,
 * which moves the main looper's clock forward first so that no click falls inside the screen's
 * throttle window.
 */
package com.queue.customer.uiModules.editProfile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textfield.TextInputLayout
import com.queue.customer.FreshFirebaseRule
import com.queue.customer.MyApp
import com.queue.customer.R
import com.queue.customer.userDoc
import com.queue.customer.idleMain
import com.queue.customer.signIn
import com.queue.customer.waitFor
import com.queue.customer.writeUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    @get:Rule val firebase = FreshFirebaseRule()

    /** Opens the screen for a signed-in user whose document holds the registration values. */
    private fun openForm(): Pair<EditProfileActivity, String> {
        val user = signIn()
        // "old-device" differs from MyApp.ANDROID_ID, so the tests can tell whether a save wrote
        // the device id.
        writeUser(user, mapOf("deviceId" to "old-device"))
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        idleMain()
        return activity to user.uid
    }

    /** Clicks past the 500 ms click throttle and runs what the click started. */
    private fun tap(view: View) {
        // 600 ms exceeds the 500 ms window, so even two taps in a row each count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        idleMain()
    }

    private fun EditProfileActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun filledFormIsEditedSavedAndClosed() {
        val (activity, uid) = openForm()
        assertEquals("Edit Profile", activity.supportActionBar?.title)
        assertEquals("Asha Rao", activity.text(R.id.etNameSignUp))
        assertEquals("asha@example.com", activity.text(R.id.etEmailSignUp))
        assertEquals("05-03-1990", activity.text(R.id.etDobSignUp))
        for (id in intArrayOf(R.id.txtIpNameSignUp, R.id.txtIpEmailLogin, R.id.txtIpDobSignUp)) {
            assertTrue(activity.findViewById<TextInputLayout>(id).hint.toString().endsWith(" *"))
        }

        // Setting the text directly needs no tap, so no throttle applies.
        activity.findViewById<TextView>(R.id.etNameSignUp).text = "Asha R Rao"
        tap(activity.findViewById(R.id.etDobSignUp))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months count from 0, so 6 is July and the field shows 14-07-1991.
        picker.updateDate(1991, 6, 14)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMain()
        assertEquals("14-07-1991", activity.text(R.id.etDobSignUp))

        tap(activity.findViewById(R.id.btnSave))
        val progress = ShadowDialog.getLatestDialog()
        // The progress dialog reuses the common dialog layout, with its text in tvMsgDialCom.
        assertEquals("Loading....", progress.findViewById<TextView>(R.id.tvMsgDialCom).text.toString())
        val loader = progress.findViewById<LottieAnimationView>(R.id.lottieAnim)
        assertEquals(View.VISIBLE, loader.visibility)
        // The animation's composition arrives later, so waitFor runs the looper until it is
        // non-null; a loaded one has a positive duration.
        assertTrue("the loader animation loads", waitFor { loader.composition }.duration > 0)
        // By the time the animation loaded, the save had finished, closing the dialog and
        // finishing the screen.
        assertFalse("progress closes with the screen", progress.isShowing)
        assertTrue(activity.isFinishing)
        val doc = userDoc(uid)!!
        assertEquals("Asha R Rao", doc["name"])
        assertEquals("asha@example.com", doc["email"])
        // Name and dob hold the edited values, email the unchanged one, and deviceId is replaced
        // by this device's id.
        assertEquals("14-07-1991", doc["dob"])
        assertEquals(MyApp.ANDROID_ID, doc["deviceId"])
    }

    @Test
    fun failedSaveShowsTheErrorAndKeepsTheForm() {
        // Signed in, but registration was never finished, so there is no users/{uid} to update.
        val uid = signIn().uid
        // No writeUser here, so users/{uid} is missing and the update fails.
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        idleMain()
        activity.findViewById<TextView>(R.id.etNameSignUp).text = "Asha Rao"
        activity.findViewById<TextView>(R.id.etEmailSignUp).text = "asha@example.com"
        activity.findViewById<TextView>(R.id.etDobSignUp).text = "05-03-1990"
        tap(activity.findViewById(R.id.btnSave))

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.err_general_error_msg),
            dialog.findViewById<TextView>(R.id.tvMsgDialCom).text.toString())
        // A failed save leaves the screen open with the form.
        assertFalse(activity.isFinishing)
        // The failed update did not create the document.
        assertNull(userDoc(uid))
    }

    @Test
    fun invalidFieldShowsItsErrorAndSavesNothing() {
        val (activity, uid) = openForm()
        activity.findViewById<TextView>(R.id.etNameSignUp).text = "Asha R Rao"
        activity.findViewById<TextView>(R.id.etEmailSignUp).text = "not-an-email"
        tap(activity.findViewById(R.id.btnSave))

        assertEquals(activity.getString(R.string.err_msg_enter_valid_email),
            activity.findViewById<TextInputLayout>(R.id.txtIpEmailLogin).error)
        assertFalse(activity.isFinishing)
        // The blocked save left both the old name and the old deviceId in the document.
        assertEquals("Asha Rao", userDoc(uid)!!["name"])
        assertEquals("old-device", userDoc(uid)!!["deviceId"])
    }
}
