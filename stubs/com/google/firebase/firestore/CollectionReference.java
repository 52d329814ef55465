// Stand-in for the Cloud Firestore client, written for this project: a collection, which is also the
// query over all its documents.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    /** The document with this id (or relative path "id/sub/id2") in the collection. */
    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Document path must not be empty");
        }
        return new DocumentReference(firestore, Paths.check(path + "/" + documentPath, false));
    }
}
