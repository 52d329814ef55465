// Stand-in for the Cloud Firestore client, written for this project: the in-memory document store
// behind one FirebaseFirestore instance. Documents are kept by full path ("users/u1",
// "users/a@b.c/saved_addresses/b1") as maps of normalised values (see Values). Stored maps are never
// changed after they are put, so snapshots can share them. Writes apply at once; task completions
// and snapshot callbacks are posted to the main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

final class MemoryStore {

    private static final Object NOTHING_DELIVERED = new Object();

    private final TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    // ---- main-thread delivery ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static <T> Task<T> succeeded(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(() -> source.setResult(value));
        return source.getTask();
    }

    static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(() -> source.setException(e));
        return source.getTask();
    }

    // ---- reads ----

    synchronized Map<String, Object> read(String path) {
        return docs.get(path);
    }

    /** Ids and data of the documents directly inside the collection, in id order. */
    synchronized List<Map.Entry<String, Map<String, Object>>> collection(String collectionPath) {
        String prefix = collectionPath + "/";
        List<Map.Entry<String, Map<String, Object>>> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : docs.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            String id = e.getKey().substring(prefix.length());
            if (id.indexOf('/') < 0) result.add(new AbstractMap.SimpleImmutableEntry<>(id, e.getValue()));
        }
        return result;
    }

    // ---- writes ----

    /** Replaces the document; increments count from 0. */
    synchronized void set(String path, Map<String, Object> data) {
        Map<String, Object> doc = Values.copyMap(data);
        Values.applyTransforms(doc, null);
        docs.put(path, doc);
        changed();
    }

    /** Changes the given fields (dotted keys reach into nested maps); false when there is no document. */
    synchronized boolean update(String path, Map<String, Object> fields) {
        Map<String, Object> old = docs.get(path);
        if (old == null) return false;
        Map<String, Object> doc = Values.copyMap(old);
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            Values.putPath(doc, e.getKey(), Values.normalize(e.getValue()));
        }
        Values.applyTransforms(doc, old);
        docs.put(path, doc);
        changed();
        return true;
    }

    synchronized void delete(String path) {
        if (docs.remove(path) != null) changed();
    }

    // ---- snapshot listeners ----

    /**
     * Registers a listener: view computes what it sees (compared with equals), deliver turns that into
     * a snapshot for the app. It fires once now and again whenever a write changes what it sees.
     */
    synchronized ListenerRegistration listen(Supplier<Object> view, Consumer<Object> deliver) {
        Listener listener = new Listener(view, deliver);
        listeners.add(listener);
        check(listener);
        return listener;
    }

    private void changed() {
        for (Listener listener : new ArrayList<>(listeners)) check(listener);
    }

    private void check(Listener listener) {
        Object now = listener.view.get();
        if (Objects.equals(now, listener.last)) return;
        listener.last = now;
        post(() -> {
            if (!listener.removed) listener.deliver.accept(now);
        });
    }

    private final class Listener implements ListenerRegistration {
        final Supplier<Object> view;
        final Consumer<Object> deliver;
        Object last = NOTHING_DELIVERED;
        volatile boolean removed;

        Listener(Supplier<Object> view, Consumer<Object> deliver) {
            this.view = view;
            this.deliver = deliver;
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (MemoryStore.this) {
                listeners.remove(this);
            }
        }
    }
}
