// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), because that
// artifact is not served by the registry here. Writes queued here run when the connection drops
// (FirebaseDatabase.goOffline()).
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

public class OnDisconnect {
    private final List<String> path;

    OnDisconnect(List<String> path) {
        this.path = path;
    }

    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        // The value is kept as passed, neither converted nor copied, and is checked only when
        // goOffline runs it; the real client converts and validates it at call time.
        return queue(() -> LocalTree.INSTANCE.queueOnDisconnect(path, "set", value));
    }

    @NonNull
    public Task<Void> updateChildren(@NonNull Map<String, Object> update) {
        return queue(() -> LocalTree.INSTANCE.queueOnDisconnect(path, "update", update));
    }

    @NonNull
    public Task<Void> removeValue() {
        return setValue(null);
    }

    @NonNull
    public Task<Void> cancel() {
        return queue(() -> LocalTree.INSTANCE.cancelOnDisconnect(path));
    }

    private static Task<Void> queue(Runnable op) {
        try {
            op.run();
            return Tasks.forResult(null);
        } catch (DatabaseException e) {
            return Tasks.forException(e);
        }
    }
}
