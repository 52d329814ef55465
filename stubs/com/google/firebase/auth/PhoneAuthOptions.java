// Stand-in for the Firebase Auth client, written for this project: what verifyPhoneNumber is asked to do.
// The timeout and activity are accepted and not used (there is no automatic code retrieval).
package com.google.firebase.auth;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

public final class PhoneAuthOptions {

    final FirebaseAuth auth;
    final String phoneNumber;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(Builder b) {
        auth = b.auth;
        phoneNumber = b.phoneNumber;
        callbacks = b.callbacks;
    }

    @NonNull
    public static Builder newBuilder(@NonNull FirebaseAuth auth) {
        return new Builder(auth);
    }

    public static final class Builder {
        private final FirebaseAuth auth;
        private String phoneNumber;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        private Builder(FirebaseAuth auth) {
            this.auth = auth;
        }

        @NonNull
        public Builder setPhoneNumber(@NonNull String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        @NonNull
        public Builder setTimeout(@NonNull Long timeout, @NonNull TimeUnit unit) {
            return this;
        }

        @NonNull
        public Builder setActivity(@NonNull Activity activity) {
            return this;
        }

        @NonNull
        public Builder setCallbacks(@NonNull PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /** A resend issues a new code like a first request. */
        @NonNull
        public Builder setForceResendingToken(@Nullable PhoneAuthProvider.ForceResendingToken token) {
            return this;
        }

        @NonNull
        public PhoneAuthOptions build() {
            if (auth == null) throw new NullPointerException("FirebaseAuth must be given");
            if (callbacks == null) throw new NullPointerException("Callbacks must be set");
            return new PhoneAuthOptions(this);
        }
    }
}
