package com.queue.customer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.FirebaseException
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

/** Each test gets a new Application; this drops the FirebaseApp (and so the stand-ins' data) after it. */
class FreshFirebaseRule : ExternalResource() {
    override fun after() = FirebaseApp.clearInstancesForTest()
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [check] holds, for work that arrives from other threads (the splash timer). */
fun <T : Any> waitFor(timeoutMs: Long = 5_000, check: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        idleMain()
        check()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** The code the Auth stand-in "sent" by SMS to [phone], read from its log. */
fun sentCode(phone: String): String = ShadowLog.getLogsForTag(PhoneAuthProvider.LOG_TAG)
    .last { it.msg.startsWith("SMS to $phone:") }
    .let { Regex("code (\\d{6})").find(it.msg)!!.groupValues[1] }

/** Signs [phone] in through the Auth stand-in's own phone flow. */
fun signIn(phone: String = "+919876543210"): FirebaseUser {
    var verificationId: String? = null
    val auth = FirebaseAuth.getInstance()
    PhoneAuthProvider.verifyPhoneNumber(
        PhoneAuthOptions.newBuilder(auth).setPhoneNumber(phone).setTimeout(60L, TimeUnit.SECONDS)
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {}
                override fun onVerificationFailed(e: FirebaseException) = throw e
                override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
                    verificationId = id
                }
            }).build()
    )
    idleMain()
    await(auth.signInWithCredential(PhoneAuthProvider.getCredential(verificationId!!, sentCode(phone))))
    return auth.currentUser!!
}

/** Completes a stand-in Task by running the main looper, and returns its result. */
fun <T> await(task: Task<T>): T {
    idleMain()
    check(task.isComplete) { "task did not complete" }
    task.exception?.let { throw it }
    return task.result
}

/** Writes users/{uid} for [user] as registration does. */
fun writeUser(user: FirebaseUser, fields: Map<String, Any?> = emptyMap()) {
    await(
        FirebaseFirestore.getInstance().collection("users").document(user.uid).set(
            hashMapOf<String, Any?>(
                "phone" to user.phoneNumber, "uid" to user.uid, "activeBussinessId" to "",
                "currentNumber" to 0, "name" to "Asha Rao", "email" to "asha@example.com", "dob" to "05-03-1990"
            ) + fields
        )
    )
}

fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

/** The texts of this view and all views below it, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The fields of users/{uid}, or null when it does not exist. */
fun userDoc(uid: String) = await(FirebaseFirestore.getInstance().collection("users").document(uid).get()).data
