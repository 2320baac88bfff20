/*
 * Entry type used by Lookups.defaultTasks, carrying an exterior flag.
 */
package com.evdarex.pro.bid.core.lookups

data class TaskLookup(
    val id: String,
    val name: String,
    val exterior: Boolean
)
