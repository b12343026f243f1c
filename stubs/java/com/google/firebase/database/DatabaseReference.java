// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), because that
// artifact is not served by the registry here. A location in the process's in-memory tree;
// writes apply at once and their Tasks are already complete.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    final FirebaseDatabase db;
    final List<String> path;

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = path;
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        return new DatabaseReference(db, LocalTree.concat(path, LocalTree.segments(pathString)));
    }

    /** The last path segment; null at the root. */
    @Nullable
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        Map<List<String>, Object> change = new LinkedHashMap<>();
        change.put(path, value);
        return apply(change);
    }

    /** Multi-location update: each key is a path relative to this location. */
    @NonNull
    public Task<Void> updateChildren(@NonNull Map<String, Object> update) {
        Map<List<String>, Object> changes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet())
            changes.put(LocalTree.concat(path, LocalTree.segments(e.getKey())), e.getValue());
        return apply(changes);
    }

    @NonNull
    public Task<Void> removeValue() {
        return setValue(null);
    }

    private static Task<Void> apply(Map<List<String>, Object> changes) {
        try {
            LocalTree.INSTANCE.write(changes);
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e instanceof DatabaseException ? e : new DatabaseException(String.valueOf(e.getMessage())));
        }
    }

    @NonNull
    public OnDisconnect onDisconnect() {
        return new OnDisconnect(path);
    }

    /** Hears the current value (on the main thread), then each change of it. */
    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        LocalTree.INSTANCE.addListener(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        LocalTree.INSTANCE.singleEvent(this, listener);
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        LocalTree.INSTANCE.removeListener(this, listener);
    }

    @NonNull
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(this, LocalTree.INSTANCE.read(path)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseReference && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return db.url + "/" + String.join("/", path);
    }
}
