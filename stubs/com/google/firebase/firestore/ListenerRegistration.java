// Stand-in for the Cloud Firestore client, written for this project: the handle of a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    /** Stops the listener; callbacks already posted but not yet run are dropped. */
    void remove();
}
