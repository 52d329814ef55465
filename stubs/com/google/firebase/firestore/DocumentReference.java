// Stand-in for the Cloud Firestore client, written for this project: one document by path. Writes apply
// to the store at once; their tasks complete on the main thread.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** A subcollection of this document. */
    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(firestore, Paths.check(path + "/" + collectionPath, true));
    }

    /** Replaces the document with a Map or with the fields of a plain object. */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        firestore.store.set(path, Values.toDocument(data));
        return MemoryStore.succeeded(null);
    }

    /** Changes the given fields (keys may be dotted paths); fails with NOT_FOUND when there is no document. */
    @NonNull
    public Task<Void> update(@NonNull Map<String, Object> data) {
        if (firestore.store.update(path, data)) return MemoryStore.succeeded(null);
        return MemoryStore.failed(new FirebaseFirestoreException(
                "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
    }

    /** update with field/value pairs: update("a", 1, "b", "x"). */
    @NonNull
    public Task<Void> update(@NonNull String field, @Nullable Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Fields and values must come in pairs");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    @NonNull
    public Task<Void> delete() {
        firestore.store.delete(path);
        return MemoryStore.succeeded(null);
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        return MemoryStore.succeeded(new DocumentSnapshot(id(), firestore.store.read(path)));
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<DocumentSnapshot> listener) {
        return firestore.store.listen(() -> firestore.store.read(path),
                data -> listener.onEvent(new DocumentSnapshot(id(), (Map<String, Object>) data), null));
    }

    private String id() {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
