// A small working replacement of Firebase Realtime Database's Kotlin extensions for this build; Firebase Realtime Database is not served here.
package com.google.firebase.database

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp

/** The database of the given app. */
fun Firebase.database(app: FirebaseApp): FirebaseDatabase = FirebaseDatabase.getInstance(app)
