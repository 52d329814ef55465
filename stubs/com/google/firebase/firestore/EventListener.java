// Stand-in for the Cloud Firestore client, written for this project: a snapshot listener. Called on the
// main thread; error is always null in the in-memory store.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
