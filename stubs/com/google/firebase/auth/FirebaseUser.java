// Stand-in for the Firebase Auth client, written for this project: a user signed in by phone number.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseUser {

    private final String uid;
    private final String phoneNumber;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** Phone sign-in gives no email: always null. */
    @Nullable
    public String getEmail() {
        return null;
    }
}
