// Stand-in for the Cloud Firestore client, written for this project: the entry point. Each FirebaseApp
// has its own instance with its own empty in-memory store, so a test that re-initialises FirebaseApp
// starts with no data.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

public class FirebaseFirestore {

    // Only the default app is asked for. FirebaseApp.equals compares names, so a new default app
    // (a new Application) is told from the old one by identity, and gets a new instance.
    private static FirebaseApp owner;
    private static FirebaseFirestore instance;

    final MemoryStore store = new MemoryStore();

    private FirebaseFirestore() {}

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (app != owner) {
            owner = app;
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** The settings have no options here, so there is nothing to apply. */
    public void setFirestoreSettings(@NonNull FirebaseFirestoreSettings settings) {
    }

    /** A collection by its path: "users" or a subcollection such as "users/u1/saved_addresses". */
    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, Paths.check(collectionPath, true));
    }
}
