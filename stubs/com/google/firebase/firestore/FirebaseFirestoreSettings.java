// Stand-in for the Cloud Firestore client, written for this project: settings, which have no options here.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public final class FirebaseFirestoreSettings {

    private FirebaseFirestoreSettings() {}

    public static final class Builder {
        public Builder() {}

        @NonNull
        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
