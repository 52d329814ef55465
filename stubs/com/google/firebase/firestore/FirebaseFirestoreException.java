// Stand-in for the Cloud Firestore client, written for this project: the error of a failed operation.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {

    public enum Code {
        /** The document to update does not exist. */
        NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(@NonNull String detailMessage, @NonNull Code code) {
        super(detailMessage);
        this.code = code;
    }

    @NonNull
    public Code getCode() {
        return code;
    }
}
