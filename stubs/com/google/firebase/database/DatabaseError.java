// Stand-in for Firebase Realtime Database's error; the in-memory tree never cancels a listener, so none is made.
package com.google.firebase.database;

public class DatabaseError {
    public String getMessage() {
        return "Cancelled";
    }

    public RuntimeException toException() {
        return new RuntimeException();
    }
}
