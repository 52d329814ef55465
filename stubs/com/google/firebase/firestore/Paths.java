// Stand-in for the Cloud Firestore client, written for this project: path checks.
package com.google.firebase.firestore;

final class Paths {
    private Paths() {}

    /** Returns the path if it has non-empty segments, odd in number for a collection, even for a document. */
    static String check(String path, boolean collection) {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("Empty path");
        String[] segments = path.split("/", -1);
        for (String s : segments) {
            if (s.isEmpty()) throw new IllegalArgumentException("Empty segment in path \"" + path + "\"");
        }
        if ((segments.length % 2 == 1) != collection) {
            throw new IllegalArgumentException("\"" + path + "\" is not a " + (collection ? "collection" : "document")
                    + " path (it has " + segments.length + " segments)");
        }
        return path;
    }
}
