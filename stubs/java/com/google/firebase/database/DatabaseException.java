// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), because that
// artifact is not served by the registry here.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
