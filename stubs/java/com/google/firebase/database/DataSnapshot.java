// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), because that
// artifact is not served by the registry here. An immutable copy of one location's data.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object raw;   // LocalTree's stored form (a private deep copy)

    DataSnapshot(DatabaseReference ref, Object raw) {
        this.ref = ref;
        this.raw = raw;
    }

    /** Plain value: Boolean, Long, Double, String, Map<String,Object> or List<Object>; null when absent. */
    @Nullable
    public Object getValue() {
        return LocalTree.toPublic(raw);
    }

    /** The value converted to the class (boxed numbers convert among themselves; other classes mapped field by field). */
    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return LocalTree.convert(raw, valueType);
    }

    @NonNull
    public DataSnapshot child(@NonNull String path) {
        Object node = raw;
        for (String seg : LocalTree.segments(path)) node = node instanceof Map ? ((Map<?, ?>) node).get(seg) : null;
        return new DataSnapshot(ref.child(path), node);
    }

    public boolean exists() {
        return raw != null;
    }

    public boolean hasChild(@NonNull String path) {
        return child(path).exists();
    }

    @Nullable
    public String getKey() {
        return ref.getKey();
    }

    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (raw instanceof Map) {
            List<String> keys = new ArrayList<>();
            for (Object k : ((Map<?, ?>) raw).keySet()) keys.add((String) k);
            keys.sort(LocalTree::compareKeys);
            for (String k : keys) out.add(child(k));
        }
        return out;
    }

    @NonNull
    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
