// Stand-in for the Firebase Auth client, written for this project: a wrong code or an unusable phone number.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(@NonNull String errorCode, @NonNull String detailMessage) {
        super(errorCode, detailMessage);
    }
}
