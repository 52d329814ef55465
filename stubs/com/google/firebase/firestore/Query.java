// Stand-in for the Cloud Firestore client, written for this project: a query over the documents directly
// inside one collection, with equality filters and orderings. Queries are immutable: each method returns
// a new one.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Object[]> filters;  // {field, value}
    private final List<Object[]> orders;   // {field, Direction}

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, Collections.emptyList(), Collections.emptyList());
    }

    private Query(FirebaseFirestore firestore, String path, List<Object[]> filters, List<Object[]> orders) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orders = orders;
    }

    /** Documents whose field (a dotted path) equals the value; numbers compare by value. */
    @NonNull
    public Query whereEqualTo(@NonNull String field, @Nullable Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[] {field, Values.normalize(value)});
        return new Query(firestore, path, more, orders);
    }

    /** Orders by the field; as in Firestore, documents without the field are left out. */
    @NonNull
    public Query orderBy(@NonNull String field, @NonNull Direction direction) {
        List<Object[]> more = new ArrayList<>(orders);
        more.add(new Object[] {field, direction});
        return new Query(firestore, path, filters, more);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        return MemoryStore.succeeded(snapshot(run()));
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        return firestore.store.listen(this::run, result -> listener.onEvent(snapshot(result), null));
    }

    /** The matching documents as {id, data} entries, in query order. */
    private List<Map.Entry<String, Map<String, Object>>> run() {
        List<Map.Entry<String, Map<String, Object>>> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : firestore.store.collection(path)) {
            if (matches(doc.getValue())) result.add(doc);
        }
        if (!orders.isEmpty()) {
            boolean lastDescending = orders.get(orders.size() - 1)[1] == Direction.DESCENDING;
            result.sort((a, b) -> {
                for (Object[] order : orders) {
                    int c = Values.compare(Values.getPath(a.getValue(), (String) order[0]),
                            Values.getPath(b.getValue(), (String) order[0]));
                    if (c != 0) return order[1] == Direction.DESCENDING ? -c : c;
                }
                int c = a.getKey().compareTo(b.getKey());  // ties by document id
                return lastDescending ? -c : c;
            });
        }
        return result;
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] filter : filters) {
            Object v = Values.getPath(data, (String) filter[0]);
            if (v == Values.MISSING || !Values.equal(v, filter[1])) return false;
        }
        for (Object[] order : orders) {
            if (Values.getPath(data, (String) order[0]) == Values.MISSING) return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private QuerySnapshot snapshot(Object result) {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : (List<Map.Entry<String, Map<String, Object>>>) result) {
            documents.add(new QueryDocumentSnapshot(doc.getKey(), doc.getValue()));
        }
        return new QuerySnapshot(documents);
    }
}
