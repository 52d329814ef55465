// Stand-in for the Cloud Firestore client, written for this project: the entry point. Each FirebaseApp
// has its own instance with its own empty in-memory store, so a test that re-initialises FirebaseApp
// starts with no data.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FirebaseFirestore {

    // FirebaseApp.equals compares names, so instances are matched to their app by identity.
    private static final List<Object[]> INSTANCES = new ArrayList<>(); // {WeakReference<FirebaseApp>, FirebaseFirestore}

    final MemoryStore store = new MemoryStore();

    private FirebaseFirestore() {}

    @NonNull
    public static FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (INSTANCES) {
            for (Iterator<Object[]> it = INSTANCES.iterator(); it.hasNext(); ) {
                Object[] entry = it.next();
                Object owner = ((WeakReference<?>) entry[0]).get();
                if (owner == null) it.remove();
                else if (owner == app) return (FirebaseFirestore) entry[1];
            }
            FirebaseFirestore firestore = new FirebaseFirestore();
            INSTANCES.add(new Object[] {new WeakReference<>(app), firestore});
            return firestore;
        }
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
