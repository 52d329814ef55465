// Stand-in for the Firebase Auth client, written for this project: a verification id with the code the
// user entered.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class PhoneAuthCredential extends AuthCredential {

    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "PhoneAuthCredential(" + verificationId + ")";
    }
}
