/*
 * Declares a read-only undoDelete flag for implementing types.
 */
package com.evdarex.base.compose

interface Deletable {
    val undoDelete: Boolean
}
