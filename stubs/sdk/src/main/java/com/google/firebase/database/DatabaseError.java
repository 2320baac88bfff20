// A small working replacement of Firebase Realtime Database's DatabaseError for this build; Firebase Realtime Database is not served here.
package com.google.firebase.database;

/** Why a read was cancelled. The local database never cancels a read, so none is made here. */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
