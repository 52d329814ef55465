// Stand-in for the Cloud Firestore client, written for this project: field sentinels for set and update.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public final class FieldValue {

    private final long incrementBy;

    private FieldValue(long incrementBy) {
        this.incrementBy = incrementBy;
    }

    /** Adds n to the field's number; a missing or non-number field counts as 0. */
    @NonNull
    public static FieldValue increment(long n) {
        return new FieldValue(n);
    }

    Object applyTo(Object before) {
        if (before instanceof Long) return (Long) before + incrementBy;
        if (before instanceof Double) return (Double) before + incrementBy;
        return incrementBy;
    }
}
