/*
 * Drives AuthActivity under Robolectric through phone sign-in and registration, and checks the
 * dialogs, the navigation destination, the next started activity and the users document. Each test
 * first builds a new activity into the auth field, which every view helper below reads, so a
 * helper called before that throws. Clicks run the main looper right after, so the code sending,
 * sign-in and writes they start have finished before the next assertion. FreshFirebaseRule clears
 * FirebaseApp after each test, so no signed-in user or document reaches the next test.
 */
package com.queue.customer.uiModules.auth

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.queue.customer.FreshFirebaseRule
import com.queue.customer.MyApp
import com.queue.customer.R
import com.queue.customer.userDoc
import com.queue.customer.idleMain
import com.queue.customer.nextStarted
import com.queue.customer.sentCode
import com.queue.customer.signIn
import com.queue.customer.uiModules.home.HomeActivity
import com.queue.customer.writeUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The screen is given only the ten digits; PHONE, with +91 before them, is the form the sent-code
 * log and the saved "phone" field hold.
 */
private const val NUMBER = "9876543210"
private const val PHONE = "+91$NUMBER"

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {
    /**
     * Runs after each test and drops FirebaseApp, and with it the signed-in user and the written
     * documents.
     */
    @get:Rule val firebase = FreshFirebaseRule()

    /**
     * Unset until a test builds the activity; reading it earlier throws.
     */
    private lateinit var auth: AuthActivity

    private fun <T : View> v(id: Int): T = auth.findViewById(id)
    private fun type(id: Int, text: String) = v<EditText>(id).setText(text)
    /**
     * Idles the main looper after the click so that work the listener posted has run before the
     * caller asserts.
     */
    private fun click(id: Int) = v<View>(id).performClick().also { idleMain() }
    /**
     * Null when the auth nav host has no current destination.
     */
    private fun destination() = auth.findNavController(R.id.authNavFragmentView).currentDestination?.id

    /** The message of the dialog on screen; [ok] presses its right button. */
    private fun dialog(ok: Boolean = true): String {
        // Only the most recent dialog is checked, and it must still be showing.
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d.isShowing)
        val msg = d.findViewById<TextView>(R.id.tvMsgDialCom).text.toString()
        // Without this press (ok = false) the dialog stays open, which the wrong-code test relies
        // on.
        if (ok) d.findViewById<View>(R.id.rBtnDialCom).performClick().also { idleMain() }
        return msg
    }

    /** Opens the sign-in screen, sends a code to [NUMBER] and verifies [code] of the sent one. */
    private fun signInThroughScreens(code: (String) -> String = { it }) {
        auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        type(R.id.etPhoneSignIn, NUMBER)
        click(R.id.btnSendOtp)
        // The code-sent dialog is confirmed and closed here; only then does the enter-code view
        // replace the send view.
        assertEquals(auth.getString(R.string.otp_send_successfully), dialog())
        assertEquals(View.GONE, v<View>(R.id.sendOtpView).visibility)
        assertEquals(View.VISIBLE, v<View>(R.id.enterOtpView).visibility)
        // code receives the code that was really sent, so a test can alter it; the default passes
        // it through unchanged.
        type(R.id.etPasswdSignIn, code(sentCode(PHONE)))
        click(R.id.btnVerifyOtp)
    }

    private fun toRegister() {
        signInThroughScreens()
        // No users document exists for this phone, so after verification the flow stops at
        // registerFragment.
        assertEquals(auth.getString(R.string.otp_veriyfied), dialog())
        assertEquals(R.id.registerFragment, destination())
    }

    @Test
    fun knownUserSignsInAndGoesHome() {
        // Writes the users document for PHONE and signs out, so the screens sign in a user who is
        // already registered and go straight to HomeActivity.
        writeUser(signIn(PHONE))
        FirebaseAuth.getInstance().signOut()
        signInThroughScreens()
        assertEquals(auth.getString(R.string.otp_veriyfied), dialog())
        assertEquals(HomeActivity::class.java.name, auth.nextStarted()?.component?.className)
    }

    @Test
    fun newUserRegistersAndGoesHome() {
        toRegister()
        // A required field's hint ends with " *".
        assertTrue(v<TextInputLayout>(R.id.txtIpNameSignUp).hint.toString().endsWith(" *"))
        type(R.id.etNameSignUp, "Asha Rao")
        type(R.id.etEmailSignUp, "asha@example.com")
        click(R.id.etDobSignUp)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Months here count from 0, so 2 is March and the field shows 05-03-1990.
            updateDate(1990, 2, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idleMain()
        assertEquals("05-03-1990", v<EditText>(R.id.etDobSignUp).text.toString())
        click(R.id.btnSignUp)
        // A dialog with the loading progress bar was shown at some point during the save.
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.progressBarLoading) != null })
        dialog()
        assertEquals(HomeActivity::class.java.name, auth.nextStarted()?.component?.className)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // currentNumber reads back as 0L because Firestore returns integers as Long; deviceId is
        // added by registration, unlike writeUser.
        assertEquals(
            mapOf(
                "phone" to PHONE, "uid" to uid, "activeBussinessId" to "", "currentNumber" to 0L,
                "name" to "Asha Rao", "email" to "asha@example.com", "dob" to "05-03-1990",
                "deviceId" to MyApp.ANDROID_ID
            ),
            userDoc(uid)
        )
    }

    @Test
    fun wrongCodeShowsTheErrorDialog() {
        // Replaces the last digit with the next one modulo 10, e.g. "123459" becomes "123450", so
        // the entered code always differs from the sent one.
        signInThroughScreens { sent -> sent.dropLast(1) + (sent.last() - '0' + 1) % 10 }
        val icon = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.ivHeadDialCom)
        assertEquals(R.drawable.ic_error, shadowOf(icon.drawable).createdFromResId)
        // The error dialog is left open.
        assertEquals(auth.getString(R.string.err_general_error_msg), dialog(ok = false))
        assertEquals(R.id.loginFragment, destination())
        // A failed verification signs nobody in.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun invalidPhoneShowsTheFieldErrorAndSendsNothing() {
        auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        type(R.id.etPhoneSignIn, "012345")
        // The leading 0 is not accepted, so "012345" shows as "12345".
        assertEquals("12345", v<EditText>(R.id.etPhoneSignIn).text.toString())
        click(R.id.btnSendOtp)
        // The EditText sits in the TextInputLayout's inner frame, so the layout is two parents up
        // and holds the error.
        val layout = v<EditText>(R.id.etPhoneSignIn).parent.parent as TextInputLayout
        assertEquals(auth.getString(R.string.err_msg_enter_valid_mobile_no), layout.error)
        // No log entry under the provider's tag means no code was sent.
        assertTrue(ShadowLog.getLogsForTag(PhoneAuthProvider.LOG_TAG).isEmpty())
    }

    @Test
    fun invalidRegistrationFieldShowsItsErrorAndSavesNothing() {
        toRegister()
        type(R.id.etNameSignUp, "Asha Rao")
        type(R.id.etEmailSignUp, "not-an-email")
        click(R.id.btnSignUp)
        assertEquals(auth.getString(R.string.err_msg_enter_valid_email), v<TextInputLayout>(R.id.txtIpEmailLogin).error)
        // The rejected email stops the save before any users document is written.
        assertNull(userDoc(FirebaseAuth.getInstance().currentUser!!.uid))
        click(R.id.btnSignIn)
        assertEquals(R.id.loginFragment, destination())
        // Going back to loginFragment shows none of the dialogs from the sign-in steps again.
        assertTrue("no earlier dialog comes back", ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
