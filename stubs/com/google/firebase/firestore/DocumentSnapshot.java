// Stand-in for the Cloud Firestore client, written for this project: a document as read at one moment;
// the document may not exist.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    final Map<String, Object> data;  // the stored map (never changed); null when there is no document

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    @NonNull
    public String getId() {
        return id;
    }

    /** A copy of the fields, or null when the document does not exist. */
    @Nullable
    public Map<String, Object> getData() {
        return data == null ? null : Values.copyMap(data);
    }

    /** The document mapped onto a model class, or null when the document does not exist. */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return data == null ? null : Values.toObject(data, valueType);
    }
}
