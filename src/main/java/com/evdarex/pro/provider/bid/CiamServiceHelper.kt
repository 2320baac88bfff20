/*
 * Mirrors the boolean at the ciamService database node into isCiamServiceEnabled. The object
 * registers itself as a listener when it is built, so each change to the node updates the flag.
 * Cancelled reads are only logged.
 */
package com.evdarex.pro.provider.bid

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.evdarex.pro.util.Logger

class CiamServiceHelper(firebaseDatabase: FirebaseDatabase): ValueEventListener {

    /**
     * Stays false until the first non-null snapshot arrives. If the node is deleted, the flag
     * keeps its last value.
     */
    var isCiamServiceEnabled: Boolean = false

    init {
        firebaseDatabase.getReference("ciamService").addValueEventListener(this)
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        dataSnapshot.value?.let { isCiamServiceEnabled = it.asBoolean }
    }

    override fun onCancelled(error: DatabaseError) {
        Logger.logException(TAG, "problem while calling Firebase", Throwable(error.message))
    }
}

private const val TAG = "CiamServiceHelper"
/**
 * Throws ClassCastException if the node holds anything other than a boolean.
 */
private val Any.asBoolean get() = this as Boolean
