// Stand-in for the Firebase Auth client, written for this project: what signInWithCredential takes.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {}
}
