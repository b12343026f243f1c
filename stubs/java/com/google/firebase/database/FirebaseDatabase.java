// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), because that
// artifact is not served by the registry here. Every instance (any URL) shares the process's one
// in-memory tree (LocalTree); `.info/connected` is true until goOffline(), `.info/serverTimeOffset` is 0.
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final String DEFAULT_URL = "https://default-rtdb.firebaseio.local";
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    @NonNull
    public static FirebaseDatabase getInstance() {
        return getInstance(DEFAULT_URL);
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance(@NonNull String url) {
        String key = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        FirebaseDatabase db = INSTANCES.get(key);
        if (db == null) INSTANCES.put(key, db = new FirebaseDatabase(key));
        return db;
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(this, LocalTree.segments(""));
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return new DatabaseReference(this, LocalTree.segments(path));
    }

    /** Drops the connection: the queued onDisconnect() writes run and `.info/connected` turns false. */
    public void goOffline() {
        LocalTree.INSTANCE.setConnected(false);
    }

    public void goOnline() {
        LocalTree.INSTANCE.setConnected(true);
    }
}
