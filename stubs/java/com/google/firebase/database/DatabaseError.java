// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), because that
// artifact is not served by the registry here. The in-memory tree has no security rules, so
// listeners are never cancelled; the type exists for ValueEventListener.onCancelled.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class DatabaseError {
    public static final int UNKNOWN_ERROR = -999;

    private final int code;
    private final String message;

    private DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @NonNull
    public static DatabaseError fromException(@NonNull Throwable e) {
        return new DatabaseError(UNKNOWN_ERROR, String.valueOf(e.getMessage()));
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @NonNull
    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
