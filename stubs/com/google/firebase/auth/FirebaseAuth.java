// Stand-in for the Firebase Auth client (phone sign-in only), written for this project. Each FirebaseApp
// has its own instance: nobody is signed in after a test re-initialises FirebaseApp. Codes are "sent"
// by PhoneAuthProvider (see there for the log line); signInWithCredential accepts only the code sent for
// the credential's verification id. Results are delivered on the main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    // Only the default app is asked for. FirebaseApp.equals compares names, so a new default app
    // (a new Application) is told from the old one by identity, and gets a new instance.
    private static FirebaseApp owner;
    private static FirebaseAuth instance;

    private final Map<String, String[]> verifications = new HashMap<>(); // verification id -> {phone, code}
    private FirebaseUser currentUser;

    private FirebaseAuth() {}

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (app != owner) {
            owner = app;
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null until a sign-in succeeds and after signOut. */
    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /**
     * Signs in when the credential holds the code sent for its verification id; the user is signed in
     * at once and the task completes on the main thread. Otherwise the task fails with
     * FirebaseAuthInvalidCredentialsException.
     */
    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        FirebaseUser user = null;
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            synchronized (this) {
                String[] sent = verifications.get(phone.verificationId);
                if (sent != null && sent[1].equals(phone.smsCode)) {
                    user = new FirebaseUser(uidFor(sent[0]), sent[0]);
                    currentUser = user;
                }
            }
        }
        if (user != null) {
            AuthResult result = new AuthResult(user);
            post(() -> source.setResult(result));
        } else {
            FirebaseAuthInvalidCredentialsException e = new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE", "The SMS verification code is invalid.");
            post(() -> source.setException(e));
        }
        return source.getTask();
    }

    synchronized void rememberCode(String verificationId, String phoneNumber, String code) {
        verifications.put(verificationId, new String[] {phoneNumber, code});
    }

    /** The same phone number always gets the same uid. */
    static String uidFor(String phoneNumber) {
        return UUID.nameUUIDFromBytes(("phone:" + phoneNumber).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
