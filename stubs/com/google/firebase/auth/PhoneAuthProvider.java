// Stand-in for the Firebase Auth client, written for this project: phone number verification.
//
// verifyPhoneNumber "sends" a random 6-digit code by logging one line with android.util.Log.i, tag
// "PhoneAuthStandIn", in exactly this format:
//     SMS to <phone number>: code <6 digits> (verification id <id>)
// e.g. "SMS to +919876543210: code 042917 (verification id 3f1c...)". Tests read the code from
// ShadowLog with the pattern "code (\d{6})". Then onCodeSent(verificationId, token) is posted to the
// main thread. An empty phone number gets onVerificationFailed(FirebaseAuthInvalidCredentialsException)
// instead, also posted. onVerificationCompleted is never called (no automatic retrieval).
package com.google.firebase.auth;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

public class PhoneAuthProvider {

    public static final String LOG_TAG = "PhoneAuthStandIn";

    private static final SecureRandom RANDOM = new SecureRandom();

    private PhoneAuthProvider() {}

    public static void verifyPhoneNumber(@NonNull PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        String phone = options.phoneNumber;
        if (phone == null || phone.trim().isEmpty()) {
            FirebaseAuthInvalidCredentialsException e = new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "The phone number is empty.");
            FirebaseAuth.post(() -> callbacks.onVerificationFailed(e));
            return;
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        String verificationId = UUID.randomUUID().toString();
        options.auth.rememberCode(verificationId, phone, code);
        Log.i(LOG_TAG, "SMS to " + phone + ": code " + code + " (verification id " + verificationId + ")");
        ForceResendingToken token = new ForceResendingToken();
        FirebaseAuth.post(() -> callbacks.onCodeSent(verificationId, token));
    }

    /** The credential is checked only when signing in with it. */
    @NonNull
    public static PhoneAuthCredential getCredential(@NonNull String verificationId, @NonNull String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    public static final class ForceResendingToken {
        ForceResendingToken() {}
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(@NonNull PhoneAuthCredential credential);

        public abstract void onVerificationFailed(@NonNull FirebaseException e);

        public void onCodeSent(@NonNull String verificationId, @NonNull ForceResendingToken token) {
        }
    }
}
