// Stand-in for the Cloud Firestore client, written for this project: a document in a query result, which
// always exists.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }

    @NonNull
    @Override
    public Map<String, Object> getData() {
        return Values.copyMap(data);
    }

    @NonNull
    @Override
    public <T> T toObject(@NonNull Class<T> valueType) {
        return Values.toObject(data, valueType);
    }
}
