// A small working replacement of Firebase Realtime Database's ValueEventListener for this build; Firebase Realtime Database is not served here.
package com.google.firebase.database;

/** Receives the data at a location. */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
