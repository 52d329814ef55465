// Stand-in for the Firebase Auth client, written for this project: the result of a sign-in.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    @Nullable
    public FirebaseUser getUser() {
        return user;
    }
}
