// A small working replacement of Firebase Realtime Database's DatabaseReference for this build; Firebase Realtime Database is not served here.
package com.google.firebase.database;

import java.util.List;

/** A location in the database. */
public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, null, false);
    }
}
