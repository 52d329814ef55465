/*
 * Runs Firebase phone-number sign-in and publishes each stage through LiveData. sendOtp starts
 * verification with the shared callbacks. onCodeSent stores the verification id and resend token,
 * which verifySignInCode and reSendOtp read later, so a code must be sent before either is used.
 * verifySignInCode signs in with the typed code, then checks whether users/{uid} exists and
 * reports "y" or "n". setRegisterParams then writes the registration map to that same document.
 */
package com.queue.customer.uiModules.auth

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.queue.customer.models.BaseResponse
import com.queue.customer.uiModules.base.BaseViewModel
import kotlinx.coroutines.tasks.await
import java.util.HashMap
import java.util.concurrent.TimeUnit

class AuthViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "AuthViewModel"
    }

    /**
     * Holds the id from the most recent onCodeSent. verifySignInCode pairs it with the typed code
     * to build the credential.
     */
    private var storedVerificationId: String = ""
    /**
     * Null until onCodeSent runs. reSendOtp asserts it is non-null, so it throws if no code has
     * been sent yet.
     */
    private var resendToken: PhoneAuthProvider.ForceResendingToken? = null

    private val _otpLiveData = MutableLiveData<BaseResponse<String>?>()
    val otpLiveData: LiveData<BaseResponse<String>?> = _otpLiveData
    /**
     * Carries both verification-request failures from the callbacks and sign-in outcomes. Success
     * data is "y" or "n".
     */
    internal val _verifyLiveData = MutableLiveData<BaseResponse<String>>()
    val verifyLiveData: LiveData<BaseResponse<String>> = _verifyLiveData
    private val _registerLiveData = MutableLiveData<BaseResponse<String>>()
    val registerLiveData: LiveData<BaseResponse<String>> = _registerLiveData

    /**
     * Callbacks for phone number verification
     * this is used to make sure that you are authorise to login to application
     * generates otp to enter for authorization
     */
    val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks =
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Only logs. An automatic completion therefore signs nobody in and posts nothing to
            // any LiveData.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                Log.d(TAG, "onVerificationCompleted:" + credential)
            }

            override fun onVerificationFailed(e: FirebaseException) {
                Log.w(TAG, "onVerificationFailed", e)
                if (e is FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                } else if (e is FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                }
                // Every failure type lands here with its message. The branches above do not change
                // what is posted.
                _verifyLiveData.value = BaseResponse.error("error", e.message ?: "Error")

            }
            override fun onCodeSent(verificationId: String,token: PhoneAuthProvider.ForceResendingToken) {
                Log.d(TAG, "onCodeSent:$verificationId")

                // The id and token are stored before posting success, so an observer reacting to
                // otpLiveData can already verify or resend.
                storedVerificationId = verificationId
                resendToken = token
                _otpLiveData.value = BaseResponse.success("Success", "Success")

            }
        }

    /**
     * sends otp to your phone and verifies
     */
    fun sendOtp(phoneNumber: String, activity: FragmentActivity) {
        // Verification times out after 120 seconds. Results arrive through callbacks bound to the
        // given activity.
        val options = PhoneAuthOptions.newBuilder(mAuth)
            .setPhoneNumber(phoneNumber)       // Phone number to verify
            .setTimeout(120L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(activity)                 // Activity (for callback binding)
            .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    fun reSendOtp(phoneNumber: String, activity: AuthActivity) {
        // Same request as sendOtp, plus the token from the last onCodeSent, so Firebase resends
        // the SMS.
        val options = PhoneAuthOptions.newBuilder(mAuth)
            .setPhoneNumber(phoneNumber)       // Phone number to verify
            .setTimeout(120L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(activity)                 // Activity (for callback binding)
            .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
            .setForceResendingToken(resendToken!!).build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Failures from sign-in are caught and only logged; the caller never sees them.
     */
    internal suspend fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        runCatching {
            mAuth.signInWithCredential(credential).await().let {
                val user = it.user
                val map = hashMapOf("phone" to (user?.phoneNumber ?: ""), "uid" to (user?.uid ?: ""))
                // The set() task is not awaited, so its result is never observed. It replaces the
                // document with just phone and uid.
                user?.uid?.let { uid ->
                    firebaseRef.collection("users").document(uid)
                        .set(map)
                }
            }
        }.onFailure {
            Log.d(TAG, "fail")
        }
    }

    fun verifySignInCode(code: String, activity: FragmentActivity) {
        // Uses the id stored by onCodeSent; a wrong code makes the sign-in task fail.
        val credential = PhoneAuthProvider.getCredential(storedVerificationId, code)
        // The activity-scoped listener is removed when the activity stops, so a late result then
        // posts nothing.
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "signInWithCredential:success")
                    val user = task.result?.user
                    //check for existing document
                    val db = firebaseRef.collection("users")
                    val docRef = db.document(user?.uid ?: "")
                    docRef.get()
                        .addOnSuccessListener { document ->
                            if (document != null && document.exists()) {
                                Log.d(TAG, "DocumentSnapshot data: " + document.data)
                                _verifyLiveData.value = BaseResponse.success("y", "Success")
                            } else {
                                Log.d(TAG, "No such document")
                                _verifyLiveData.value = BaseResponse.success("n", "Success")
                            }
                        }
                        .addOnFailureListener { exception ->
                            Log.d(TAG, "get failed with ", exception)
                            _verifyLiveData.value = BaseResponse.error("error", exception.message ?: "Error")
                        }

                } else {
                    Log.w(TAG, "signInWithCredential:failure", task.exception)
                    _verifyLiveData.value =
                        BaseResponse.error("error", task.exception?.message ?: "Error")

                    if (task.exception is FirebaseAuthInvalidCredentialsException) {

                    }
                }
            }
    }

    /**
     * Mutates the caller's map in place, adding phone, uid and two fixed starting fields before
     * the write.
     */
    fun setRegisterParams(params: HashMap<String, Any?>) {
        val uid = mAuth.currentUser?.uid
        params.put("phone",mAuth.currentUser?.phoneNumber)
        params.put("uid",uid)
        params.put("activeBussinessId","")
        params.put("currentNumber",0)
        // Loading is posted first. If there is no signed-in uid, nothing else is posted and the
        // state stays at loading.
        _registerLiveData.value=BaseResponse.loading("n", "Loading....")
        if (uid!=null) {
            // set() replaces the whole document, including any fields
            // signInWithPhoneAuthCredential wrote.
            firebaseRef.collection("users").document(uid).set(params)
                .addOnCompleteListener(OnCompleteListener<Void> { task ->
                    if (task.isSuccessful) {
                        _registerLiveData.value = BaseResponse.success("n", "Success")
                    } else {
                        _registerLiveData.value = BaseResponse.error("n", task.exception?.message ?: "Error")
                    }
                })
        }

    }
}
